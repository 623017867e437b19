/*
 * Three shared composable lambdas for the search field: its placeholder, its leading icon and
 * the clear button's icon. Each is a W.a_2 created once, with a
 * fixed key and content from ActionIcons.
 */
package app.actions;

public abstract class SearchFieldComposables {
    public static final W.a_2 placeholder = new W.a_2(-1447639805, ActionIcons.exampleLabel, false);

    public static final W.a_2 leadingIcon = new W.a_2(663051554, ActionIcons.searchIcon, false);

    public static final W.a_2 clearButton = new W.a_2(-1791544759, ActionIcons.clearIcon, false);
}
