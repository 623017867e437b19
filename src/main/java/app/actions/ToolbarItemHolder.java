/*
 * Three shared static W.a_2 wrappers around CleanupItemContent constants, each created once at
 * class load with a fixed int and false.
 */
package app.actions;

public abstract class ToolbarItemHolder {
    public static final W.a_2 firstToolbarItem = new W.a_2(1778057348, CleanupItemContent.HEADER_ITEM, false);
    public static final W.a_2 secondToolbarItem = new W.a_2(25053270, CleanupItemContent.TOP_FOLDERS_TITLE, false);
    public static final W.a_2 thirdToolbarItem = new W.a_2(156358078, CleanupItemContent.SPACER_ITEM, false);
}
