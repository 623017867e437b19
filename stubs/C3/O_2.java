package C3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

/**
 * Adapter for the material-icons getter SearchKt.getSearch(Icons.Filled) under the name C3.O_2: R8 dropped the unused
 * Icons.Filled receiver, so the files call a() with no argument and the map can't say it. Identification: high
 * (by role and by R8's alphabetical order of the icon classes it kept in this package).
 */
public final class O_2 {
    private O_2() {
    }

    /** Typed by the caller (the files hold the icon under their own ImageVector aliases). */
    @SuppressWarnings("unchecked")
    public static <T> T a() {
        return (T) SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
