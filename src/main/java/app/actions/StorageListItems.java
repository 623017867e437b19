/*
 * Three shared static W.a_2 wrappers around CleanupItemContent constants, each created once at
 * class load with a fixed int and false.
 */
package app.actions;

public abstract class StorageListItems {
    public static final W.a_2 headerItem = new W.a_2(1778057348, CleanupItemContent.HEADER_ITEM, false);
    public static final W.a_2 topFoldersTitleItem = new W.a_2(25053270, CleanupItemContent.TOP_FOLDERS_TITLE, false);
    public static final W.a_2 spacerItem = new W.a_2(156358078, CleanupItemContent.SPACER_ITEM, false);
}
