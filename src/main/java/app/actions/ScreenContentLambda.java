/*
 * Builds the top-level screen layout: after the skip test it wraps three content lambdas with
 * W.f_2.b and hands them to U1_2.b. title, navController and enabled feed the bottom bar,
 * snackbarState feeds the snackbar host, and navController also drives the OrganizerListLambda body
 * through case 0.
 */
package app.actions;

import M.U1_2;
import M.l2_2;

public final class ScreenContentLambda extends x4.l_2 implements w4.e_2 {

    public final boolean enabled;
    public final String title;
    public final S1.A_2 navController;
    public final l2_2 snackbarState;

    public ScreenContentLambda(boolean enabled, String title, S1.A_2 navController, l2_2 snackbarState) {
        super(2);
        this.enabled = enabled;
        this.title = title;
        this.navController = navController;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.n_2 composer = (O.n_2) composerArg;
        // Example: flags 2 give 2 & 11 = 2, so C() may allow a skip; flags 3 give 3 and always
        // compose.
        if ((((Number) changedArg).intValue() & 11) == 2) {
            O.r_2 composerImpl = (O.r_2) composer;
            if (composerImpl.C()) {
                composerImpl.Q();
                return j4.n_2.a;
            }
        }
        W.a_2 bottomBar = W.f_2.b(composer, 494524809, new app.ui.memories.BottomBarContent(2, this.title, this.navController, this.enabled));
        W.a_2 snackbarHost = W.f_2.b(composer, 416534538, new app.ui.SnackbarHostContent(9, this.snackbarState));
        W.a_2 content = W.f_2.b(composer, -18358445, new OrganizerListLambda(this.navController, 0));
        U1_2.b(null, null, bottomBar, snackbarHost, null, 0, 0L, 0L, null, content, composer, 805309824);
        return j4.n_2.a;
    }
}
