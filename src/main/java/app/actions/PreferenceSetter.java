/*
 * Takes a Boolean, stores it in the given state, then persists it under "weeklyTip" for caseIndex 0 or
 * "memoryNotif" for any other caseIndex.
 */
package app.actions;

import app.settings.SettingsStore;

public final class PreferenceSetter extends x4.l_2 implements w4.c_2 {

    public final int caseIndex;
    public final SettingsStore settings;
    public final O.b0_2 state;

    public PreferenceSetter(SettingsStore settings, O.b0_2 state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object j(Object arg) {
        switch (caseIndex) {
        case 0:
            {
                Boolean value = (Boolean) arg;
                // Unboxing here means a null argument throws NullPointerException before the state
                // or the preferences change.
                boolean enabled = value;
                this.state.setValue(value);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so no success result comes back.
                this.settings.prefs.edit().putBoolean("weeklyTip", enabled).apply();
                return j4.n_2.a;
            }
        default:
            {
                Boolean value = (Boolean) arg;
                boolean enabled = value;
                this.state.setValue(value);
                this.settings.prefs.edit().putBoolean("memoryNotif", enabled).apply();
                return j4.n_2.a;
            }
        }
    }
}
