/*
 * Builds the top-level screen layout: after the skip test it wraps three content lambdas with
 * W.f_2.b and hands them to U1_2.b. title, sheetState and enabled feed the top content,
 * snackbarState feeds the second slot, and sheetState also drives the OrganizerListLambda body
 * through case 0.
 */
package app.actions;

import M.U1_2;
import M.l2_2;

public final class ScreenContentLambda extends x4.l_2 implements w4.e_2 {

    public final boolean enabled;
    public final String title;
    public final S1.A_2 sheetState;
    public final l2_2 snackbarState;

    public ScreenContentLambda(boolean isAnalyzing, String intentTitle, S1.A_2 storageScreenState, l2_2 bundleState) {
        super(2);
        this.enabled = isAnalyzing;
        this.title = intentTitle;
        this.sheetState = storageScreenState;
        this.snackbarState = bundleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.n_2 composer_ = (O.n_2) obj;
        // Example: flags 2 give 2 & 11 = 2, so C() may allow a skip; flags 3 give 3 and always
        // compose.
        if ((((Number) obj2).intValue() & 11) == 2) {
            O.r_2 composerImpl_ = (O.r_2) composer_;
            if (composerImpl_.C()) {
                composerImpl_.Q();
                return j4.n_2.a;
            }
        }
        W.a_2 cachedToolsContent = W.f_2.b(composer_, 494524809, new app.ui.memories.BottomBarContent(2, this.title, this.sheetState, this.enabled));
        W.a_2 cachedSnackHost = W.f_2.b(composer_, 416534538, new app.ui.SnackbarHostContent(9, this.snackbarState));
        W.a_2 cachedCategoriesContent = W.f_2.b(composer_, -18358445, new OrganizerListLambda(this.sheetState, 0));
        U1_2.b(null, null, cachedToolsContent, cachedSnackHost, null, 0, 0L, 0L, null, cachedCategoriesContent, composer_, 805309824);
        return j4.n_2.a;
    }
}
