/*
 * Holds an app database, a context and a fixed set of excluded album names, and decides whether a
 * storage path lies in a folder this app manages under Pictures/. withFolderPath pairs a category
 * with its Pictures/ folder path, and isManagedFolder checks only the first folder below Pictures/
 * against a "Viagem - " prefix and the category names.
 */
package app.trash;

import app.cleanup.PathUtils;

import android.content.Context;

import com.ellerix.app.data.AppDb;

import java.util.Collection;
import java.util.Set;

import iteration.ArrayIterator;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import F4.j;

public final class GalleryRepository {
    public final AppDb db;
    public final Context context;
    public final Set excludedAlbums;

    public GalleryRepository(Context context, AppDb db) {
        this.context = context;
        this.db = db;
        this.excludedAlbums = SetsKt.setOf(new String[]{"CAMERA", "SCREENSHOT", "MESSAGING", "MESSAGING_SENT", "DOWNLOAD"});
    }

    public static final Pair<PhotoCategory, String> withFolderPath(PhotoCategory photoCategory) {
        // For a category whose label is X this returns the pair (category, "Pictures/X").
        return new Pair(photoCategory, "Pictures/" + photoCategory.label);
    }

    public static boolean isManagedFolder(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String normalized = PathUtils.normalize(path);
        if (!StringsKt.startsWith(normalized, "Pictures/", false)) {
            return false;
        }
        // For a normalized path "Pictures/Foo/bar.jpg" the folder is "Foo"; a path of just
        // "Pictures/" gives an empty folder, which never matches because empty category names are
        // skipped.
        String folder = j.H(StringsKt.removePrefix(normalized, "Pictures/"), '/');
        if (StringsKt.startsWith(folder, "Viagem - ", false)) {
            return true;
        }
        EnumEntries categories = PhotoCategory.getEntries();
        if ((categories instanceof Collection) && categories.isEmpty()) {
            return false;
        }
        ArrayIterator it = new ArrayIterator(2, categories);
        while (it.hasNext()) {
            PhotoCategory photoCategory = (PhotoCategory) it.next();
            if (photoCategory.label.length() > 0 && Intrinsics.areEqual(photoCategory.label, folder)) {
                return true;
            }
        }
        return false;
    }
}
