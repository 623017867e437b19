/*
 * Three shared composable lambdas for list items. Each is a W.a_2 created once, with a fixed key
 * and content from CleanupItemContent.
 */
package app.actions;

public abstract class OrganizeListItems {
    public static final W.a_2 loadingItem = new W.a_2(-534829747, CleanupItemContent.LOADING_ITEM, false);

    public static final W.a_2 albumsEmptyItem = new W.a_2(145209462, CleanupItemContent.ALBUMS_EMPTY_STATE, false);

    public static final W.a_2 smallSpacerItem = new W.a_2(690767145, CleanupItemContent.SMALL_SPACER_ITEM, false);
}
