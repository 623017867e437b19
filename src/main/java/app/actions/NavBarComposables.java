/*
 * Three shared composable lambdas for the navigation bar. Each is a W.a_2 created once, with a
 * fixed key and content from ActionIcons.
 */
package app.actions;

public abstract class NavBarComposables {
    public static final W.a_2 navBarFirst = new W.a_2(-1447639805, ActionIcons.exampleLabel, false);

    public static final W.a_2 navBarSecond = new W.a_2(663051554, ActionIcons.emptyDialogIcon, false);

    public static final W.a_2 navBarThird = new W.a_2(-1791544759, ActionIcons.clearLabel, false);
}
