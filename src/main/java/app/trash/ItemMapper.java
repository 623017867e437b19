/*
 * Single-argument function object in which the constant variant selects one of several small
 * mappings. One preallocated instance per mode is kept in a static field.
 */
package app.trash;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import j4.g_2;

public final class ItemMapper extends Lambda<Object> implements Function1<Object, Object> {
    public static final ItemMapper fileFilter;
    public static final ItemMapper firstOrEmpty;
    public static final ItemMapper albumLabel;
    public static final ItemMapper objectReference;
    public static final ItemMapper isFile;
    public final int variant;

    public ItemMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                File file = (File) arg;
                Intrinsics.checkNotNullParameter(file, "it");
                // Mode 0 and the default mode both report whether the File is a regular file;
                // fileFilter holds mode 0 and isFile holds mode 4.
                return Boolean.valueOf(file.isFile());
            case 1:
                // Formats an integer as "<n> 0 R", so 7 becomes "7 0 R". intValue truncates any
                // fractional Number.
                return String.valueOf(((Number) arg).intValue()) + " 0 R";
            case 2:
                AlbumPlan albumPlan = (AlbumPlan) arg;
                Intrinsics.checkNotNullParameter(albumPlan, "it");
                return albumPlan.album.label;
            case 3:
                String first = (String) ((g_2) arg).j;
                // Returns the pair's first value, cast to String, and maps null to an empty
                // string.
                return first == null ? "" : first;
            default:
                File file2 = (File) arg;
                Intrinsics.checkNotNullParameter(file2, "it");
                return Boolean.valueOf(file2.isFile());
        }
    }

    static {
        fileFilter = new ItemMapper(1, 0);
        objectReference = new ItemMapper(1, 1);
        albumLabel = new ItemMapper(1, 2);
        firstOrEmpty = new ItemMapper(1, 3);
        isFile = new ItemMapper(1, 4);
    }
}
