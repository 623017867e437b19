package A3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

/**
 * Adapter for the material-icons getter DeleteKt.getDelete(Icons.Filled) under the name A3.z4_2: R8 dropped the unused
 * Icons.Filled receiver, so the files call a() with no argument and the map can't say it. Identification: medium
 * (by role and by R8's alphabetical order of the icon classes it kept in this package).
 */
public final class z4_2 {
    private z4_2() {
    }

    /** Typed by the caller (the files hold the icon under their own ImageVector aliases). */
    @SuppressWarnings("unchecked")
    public static <T> T a() {
        return (T) DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
