/*
 * Calls SettingsWidgets.SettingRow again with the title, subtitle, modifier and enabled flag
 * captured at construction, ignoring the int given to invoke.
 */
package app.actions;

public final class ParamContentLambda extends x4.l_2 implements w4.e_2 {

    public final String title;
    public final String subtitle;
    public final a0.o_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ParamContentLambda(String title, String subtitle, a0.o_2 modifier, boolean enabled, int changed, int defaults) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.n_2 composer = (O.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Only changed has its low bit forced on before O.s_2.V; defaults reaches SettingRow
        // untouched, so changed 0 becomes 1 while defaults 2 stays 2.
        int flags = O.s_2.V(this.changed | 1);
        SettingsWidgets.SettingRow(this.title, this.subtitle, this.modifier, this.enabled, composer, flags, this.defaults);
        return j4.n_2.a;
    }
}
