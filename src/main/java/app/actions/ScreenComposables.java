/*
 * Holds one W.a_2 per navigation screen, each pairing a fixed int key with a NavGraphScreens
 * singleton or CleanupItemContent.PERMISSION_BUTTON, plus the flag false.
 */
package app.actions;

public abstract class ScreenComposables {
    /**
     * All fourteen NavGraphScreens singletons appear exactly once and no two fields share a key;
     * initializing this class also initializes NavGraphScreens, because these initializers read
     * its static fields.
     */
    public static final W.a_2 homeContent = new W.a_2(-2015925323, NavGraphScreens.home, false);
    public static final W.a_2 overviewContent = new W.a_2(1248745772, NavGraphScreens.overview, false);
    public static final W.a_2 searchContent = new W.a_2(1425074029, NavGraphScreens.search, false);
    public static final W.a_2 exportContent = new W.a_2(1601402286, NavGraphScreens.export, false);
    public static final W.a_2 selectionContent = new W.a_2(1777730543, NavGraphScreens.selection, false);
    public static final W.a_2 reviewContent = new W.a_2(1954058800, NavGraphScreens.review, false);
    public static final W.a_2 organizeContent = new W.a_2(2130387057, NavGraphScreens.organize, false);
    public static final W.a_2 memoriesContent = new W.a_2(-1988251982, NavGraphScreens.memories, false);
    public static final W.a_2 vaultContent = new W.a_2(-1811923725, NavGraphScreens.vault, false);
    /**
     * The field order here differs from the screenId order in NavGraphScreens, so the field names, not
     * their positions, tell which screen each one wraps.
     */
    public static final W.a_2 trashContent = new W.a_2(-1635595468, NavGraphScreens.trash, false);
    public static final W.a_2 historyContent = new W.a_2(-1743909374, NavGraphScreens.history, false);
    public static final W.a_2 settingsContent = new W.a_2(-1567581117, NavGraphScreens.settings, false);
    public static final W.a_2 detailContent = new W.a_2(-1391252860, NavGraphScreens.detail, false);
    public static final W.a_2 imageTextContent = new W.a_2(-1214924603, NavGraphScreens.imageText, false);
    /**
     * The only entry here not backed by NavGraphScreens.
     */
    public static final W.a_2 permissionContent = new W.a_2(-252688518, CleanupItemContent.PERMISSION_BUTTON, false);
}
