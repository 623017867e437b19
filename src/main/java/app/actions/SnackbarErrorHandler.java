/*
 * Turns each reported Exception into an ErrorSnackbarJob for the stored snackbar and passes it to
 * H4.G_2.w with the stored scope.
 */
package app.actions;

import M.l2_2;

public final class SnackbarErrorHandler implements G3.c_2 {

    public final H4.D_2 scope;
    public final l2_2 snackbar;

    public SnackbarErrorHandler(M4.e_2 scope, l2_2 snackbar) {
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final void k(Exception exc) {
        H4.D_2 scope = this.scope;
        x4.k_2.f("$scope", scope);
        l2_2 snackbar = this.snackbar;
        x4.k_2.f("$snackbar", snackbar);
        // A new job is created on every call, so two exceptions give two jobs.
        H4.G_2.w(scope, null, null, new ErrorSnackbarJob(snackbar, exc, null), 3);
    }
}
