package app.navigation;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for navigation-common NavDestination$Companion$hierarchy$1 ({ it.parent }, a
 * package-private singleton) under the name app.navigation.DestinationParents.PARENT.
 */
public final class DestinationParents {
    public static final Function1 PARENT = destination -> ((NavDestination) destination).getParent();

    private DestinationParents() {
    }
}
