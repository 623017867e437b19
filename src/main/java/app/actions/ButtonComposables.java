/*
 * Holds shared composable lambdas for button contents. Each is a W.a_2 built from a fixed integer
 * key, a content lambda and false. Being static finals, they are created once when the class
 * loads, and every caller reuses the same instance on each composition instead of building a new
 * one.
 */
package app.actions;

public abstract class ButtonComposables {
    public static final W.a_2 openButton = new W.a_2(633436166, CleanupItemContent.OPEN_BUTTON, false);

    public static final W.a_2 shareButton = new W.a_2(-1032761539, CleanupItemContent.SHARE_BUTTON, false);

    public static final W.a_2 textButton = new W.a_2(-1476614303, CleanupItemContent.TEXT_BUTTON, false);

    public static final W.a_2 vaultButton = new W.a_2(-1440785154, CleanupItemContent.VAULT_BUTTON, false);

    public static final W.a_2 trashButton = new W.a_2(919800358, CleanupItemContent.TRASH_BUTTON, false);

    public static final W.a_2 copyAllButton = new W.a_2(1954689088, CleanupItemContent.COPY_ALL_BUTTON, false);

    public static final W.a_2 chooseImageButton = new W.a_2(-1238308946, CleanupItemContent.CHOOSE_IMAGE_BUTTON, false);

    public static final W.a_2 unlockButton = new W.a_2(1453349354, CleanupItemContent.UNLOCK_BUTTON, false);

    /**
     * Only addLabel and addIcon take their content from ActionIcons. Every other entry's
     * content comes from CleanupItemContent, so look at the referenced field when changing one
     * entry.
     */
    public static final W.a_2 addLabel = new W.a_2(209442161, ActionIcons.addLabel, false);

    public static final W.a_2 addIcon = new W.a_2(1391674896, ActionIcons.addIcon, false);

    public static final W.a_2 openTextButton = new W.a_2(-10077049, CleanupItemContent.OPEN_TEXT_BUTTON, false);

    public static final W.a_2 restoreButton = new W.a_2(1122306224, CleanupItemContent.RESTORE_BUTTON, false);

    public static final W.a_2 deleteTextButton = new W.a_2(1459421801, CleanupItemContent.DELETE_TEXT_BUTTON, false);
}
