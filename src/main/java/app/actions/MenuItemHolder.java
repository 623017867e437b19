/*
 * Holds shared W.a_2 wrappers, each pairing a fixed int with one content lambda and false. The
 * lambda is either an ActionIcons instance or a CleanupItemContent constant. As static finals,
 * each wrapper is created once at class load and reused by every caller.
 */
package app.actions;

public abstract class MenuItemHolder {
    /**
     * refreshItem, moreItem, selectAllItem, clearSelectionItem, neverSuggestItem and checkItem
     * wrap ActionIcons caseIds 0 to 5. The int arguments are all distinct across the three holder
     * classes.
     */
    public static final W.a_2 refreshItem = new W.a_2(-1659674058, ActionIcons.refreshIcon, false);
    public static final W.a_2 emptyStateItem = new W.a_2(293894016, CleanupItemContent.EMPTY_STATE, false);
    public static final W.a_2 openTrashItem = new W.a_2(980052295, CleanupItemContent.OPEN_TRASH_BUTTON, false);
    public static final W.a_2 moreItem = new W.a_2(-1020412638, ActionIcons.moreVertIcon, false);
    public static final W.a_2 selectAllItem = new W.a_2(-653689092, ActionIcons.selectAllIcon, false);
    public static final W.a_2 clearSelectionItem = new W.a_2(-282853851, ActionIcons.clearSelectionIcon, false);
    public static final W.a_2 neverSuggestItem = new W.a_2(-453693308, ActionIcons.neverSuggestIcon, false);
    public static final W.a_2 checkItem = new W.a_2(2107451329, ActionIcons.checkIcon, false);
    public static final W.a_2 moveItem = new W.a_2(863974599, CleanupItemContent.MOVE_BUTTON, false);
    public static final W.a_2 cancelItem = new W.a_2(365486488, CleanupItemContent.CANCEL_BUTTON, false);
    public static final W.a_2 exitWithoutDeleteItem = new W.a_2(951180582, CleanupItemContent.EXIT_WITHOUT_DELETE_BUTTON, false);
    public static final W.a_2 deleteItem = new W.a_2(-2088130914, CleanupItemContent.DELETE_BUTTON, false);
    public static final W.a_2 keepItem = new W.a_2(1798631904, CleanupItemContent.KEEP_BUTTON, false);
}
