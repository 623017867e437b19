/*
 * Holds one shared composable lambda per screen route. Each is a W.a_2 built from a fixed integer
 * key, a content lambda and false. Being static finals, they are created once when the class
 * loads, and every caller reuses the same instance on each composition instead of building a new
 * one.
 */
package app.actions;

public abstract class RouteComposables {
    public static final W.a_2 composableHome = new W.a_2(633436166, CleanupItemContent.OPEN_BUTTON, false);

    public static final W.a_2 composableCleanup = new W.a_2(-1032761539, CleanupItemContent.SHARE_BUTTON, false);

    public static final W.a_2 composableSearch = new W.a_2(-1476614303, CleanupItemContent.TEXT_BUTTON, false);

    public static final W.a_2 composableTools = new W.a_2(-1440785154, CleanupItemContent.VAULT_BUTTON, false);

    public static final W.a_2 composableGroup = new W.a_2(919800358, CleanupItemContent.TRASH_BUTTON, false);

    public static final W.a_2 composableSwipe = new W.a_2(1954689088, CleanupItemContent.COPY_ALL_BUTTON, false);

    public static final W.a_2 composableOrganize = new W.a_2(-1238308946, CleanupItemContent.CHOOSE_IMAGE_BUTTON, false);

    public static final W.a_2 composableMemories = new W.a_2(1453349354, CleanupItemContent.UNLOCK_BUTTON, false);

    /**
     * Only the vault and trash entries take their content from ActionIcons. Every other route's
     * content comes from CleanupItemContent, so look at the referenced field when changing one
     * route.
     */
    public static final W.a_2 composableVault = new W.a_2(209442161, ActionIcons.addLabel, false);

    public static final W.a_2 composableTrash = new W.a_2(1391674896, ActionIcons.addIcon, false);

    public static final W.a_2 composableHistory = new W.a_2(-10077049, CleanupItemContent.OPEN_TEXT_BUTTON, false);

    public static final W.a_2 composableSettings = new W.a_2(1122306224, CleanupItemContent.RESTORE_BUTTON, false);

    public static final W.a_2 composableDetail = new W.a_2(1459421801, CleanupItemContent.DELETE_TEXT_BUTTON, false);
}
