/*
 * Calls SettingsWidgets.ColoredIcon again with the icon, colors and changed value captured at
 * construction, ignoring the int given to invoke.
 */
package app.actions;

public final class StyledContentLambda extends x4.l_2 implements w4.e_2 {

    public final k0.e_2 icon;
    public final long iconColor;
    public final long backgroundColor;
    public final int changed;

    public StyledContentLambda(k0.e_2 icon, long iconColor, long backgroundColor, int changed) {
        super(2);
        this.icon = icon;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.n_2 composer = (O.n_2) composerArg;
        ((Number) changedArg).intValue();
        // The low bit of the captured changed is set before O.s_2.V; for example, changed 6
        // becomes 7.
        int flags = O.s_2.V(this.changed | 1);
        SettingsWidgets.ColoredIcon(this.icon, this.iconColor, this.backgroundColor, composer, flags);
        return j4.n_2.a;
    }
}
