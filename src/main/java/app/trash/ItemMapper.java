/*
 * Single-argument function object in which the constant source selects one of several small
 * mappings. One preallocated instance per mode is kept in a static field.
 */
package app.trash;

import support.functions.ProgressListener;
import support.lang.Checks;
import support.lang.FunctionBase;
import support.pair.Tuple;

import java.io.File;

public final class ItemMapper extends FunctionBase implements ProgressListener {
    public static final ItemMapper fileFilter;
    public static final ItemMapper Write;
    public static final ItemMapper getSource;
    public static final ItemMapper getTarget;
    public static final ItemMapper isFile;
    public final int source;

    public ItemMapper(int i, int i2) {
        super(i);
        this.source = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.source) {
            case 0:
                File file = (File) obj;
                Checks.checkParameter("it", file);
                // Mode 0 and the default mode both report whether the File is a regular file;
                // fileFilter holds mode 0 and isFile holds mode 4.
                return Boolean.valueOf(file.isFile());
            case 1:
                // Formats an integer as "<n> 0 R", so 7 becomes "7 0 R". intValue truncates any
                // fractional Number.
                return String.valueOf(((Number) obj).intValue()) + " 0 R";
            case 2:
                AlbumPlan albumPlan = (AlbumPlan) obj;
                Checks.checkParameter("it", albumPlan);
                return albumPlan.album.label;
            case 3:
                String str = (String) ((Tuple) obj).first;
                // Returns the Tuple's first value, cast to String, and maps null to an empty
                // string.
                return str == null ? "" : str;
            default:
                File file2 = (File) obj;
                Checks.checkParameter("it", file2);
                return Boolean.valueOf(file2.isFile());
        }
    }

    static {
        ItemMapper itemMapper = new ItemMapper(1, 0);
        fileFilter = itemMapper;
        ItemMapper itemMapper2 = new ItemMapper(1, 1);
        // getTarget holds mode 1 (the " 0 R" formatter), getSource holds mode 2 (album label) and
        // Write holds mode 3 (first value of the tuple).
        getTarget = itemMapper2;
        ItemMapper itemMapper3 = new ItemMapper(1, 2);
        getSource = itemMapper3;
        ItemMapper itemMapper4 = new ItemMapper(1, 3);
        Write = itemMapper4;
        ItemMapper itemMapper5 = new ItemMapper(1, 4);
        isFile = itemMapper5;
    }
}
