/*
 * Three shared composable lambdas for the top bar. Each is a W.a_2 created once, with a fixed key
 * and content from CleanupItemContent.
 */
package app.actions;

public abstract class ToolbarComposables {
    public static final W.a_2 topBarLeading = new W.a_2(-534829747, CleanupItemContent.LOADING_ITEM, false);

    public static final W.a_2 topBarTitle = new W.a_2(145209462, CleanupItemContent.ALBUMS_EMPTY_STATE, false);

    public static final W.a_2 topBarActions = new W.a_2(690767145, CleanupItemContent.SMALL_SPACER_ITEM, false);
}
