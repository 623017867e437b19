/*
 * Two-argument composable lambda for a navigation tab. caseId 0 draws tab.icon through
 * M.S0_2.a, and any other value draws tab.label through c3_2.b. Both cases may skip
 * drawing when the change flags allow it and the composer agrees.
 */
package app.actions;

import M.c3_2;

public final class ScaffoldContent extends x4.l_2 implements w4.e_2 {
    public final int caseId;
    public final NavTab tab;

    public ScaffoldContent(NavTab tab, int caseId) {
        super(2);
        this.caseId = caseId;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0: {
                O.n_2 composer = (O.n_2) composerArg;
                O.r_2 composerImpl;
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                    // Reached when the flags masked with 0xb equal 2, meaning bit 2 is set and
                    // bits 1 and 8 are clear. For example, 2 and 6 qualify, but 3 and 10 do not.
                    composerImpl.Q();
                } else {
                    M.S0_2.a(tab.icon, null, null, 0L, composer, 48, 12);
                }
                return j4.n_2.a;
            }
            default: {
                O.n_2 composer = (O.n_2) composerArg;
                O.r_2 composerImpl;
                // Same flag test as case 0, applied before drawing the label.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (O.r_2) composer).C()) {
                    composerImpl.Q();
                } else {
                    c3_2.b(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return j4.n_2.a;
            }
        }
    }
}
