package A3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CleaningServicesKt;

/**
 * Adapter for the material-icons getter CleaningServicesKt.getCleaningServices(Icons.Filled) under the name A3.v4: R8 dropped the unused
 * Icons.Filled receiver, so the files call a() with no argument and the map can't say it. Identification: low
 * (by role and by R8's alphabetical order of the icon classes it kept in this package).
 */
public final class v4 {
    private v4() {
    }

    /** Typed by the caller (the files hold the icon under their own ImageVector aliases). */
    @SuppressWarnings("unchecked")
    public static <T> T a() {
        return (T) CleaningServicesKt.getCleaningServices(Icons.Filled.INSTANCE);
    }
}
