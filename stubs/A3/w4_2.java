package A3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

/**
 * Adapter for the material-icons getter CloseKt.getClose(Icons.Filled) under the name A3.w4_2: R8 dropped the unused
 * Icons.Filled receiver, so the files call a() with no argument and the map can't say it. Identification: low: Close or Clear
 * (by role and by R8's alphabetical order of the icon classes it kept in this package).
 */
public final class w4_2 {
    private w4_2() {
    }

    /** Typed by the caller (the files hold the icon under their own ImageVector aliases). */
    @SuppressWarnings("unchecked")
    public static <T> T a() {
        return (T) CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
