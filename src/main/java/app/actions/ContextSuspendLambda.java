/*
 * Runs one step when invoked: it passes the captured context, scope, snackbar host and unlocked state to
 * FileViewerScreens.authenticateVault and returns the unit value. invoke first calls create to get
 * a fresh instance bound to the given continuation, then calls invokeSuspend on that copy, so
 * every call works on its own object.
 */
package app.actions;

import app.cleanup.FileViewerScreens;

import C3.e7;

import M.l2_2;

import android.content.Context;

public final class ContextSuspendLambda extends p4.i_2 implements w4.e_2 {
    public final Context $context;
    public final H4.D_2 $scope;
    public final l2_2 $snackbarHost;
    public final O.b0_2 $unlocked;

    public ContextSuspendLambda(Context context, M4.e_2 scope, l2_2 snackbarHost, O.b0_2 unlocked, n4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$scope = scope;
        this.$snackbarHost = snackbarHost;
        this.$unlocked = unlocked;
    }

    @Override
    public final n4.d_2 create(Object value, n4.d_2 continuation) {
        // Copies every captured value into a new instance tied to the given continuation. The
        // first argument is ignored.
        return new ContextSuspendLambda(this.$context, (M4.e_2) this.$scope, this.$snackbarHost, this.$unlocked, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextSuspendLambda) create((H4.D_2) scope, (n4.d_2) continuation)).invokeSuspend(j4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.b(result);
        // The field is declared as H4.D_2, but it is only set from the constructor's M4.e_2
        // parameter, so this cast holds for every instance built here.
        M4.e_2 scope = (M4.e_2) this.$scope;
        FileViewerScreens.authenticateVault(this.$context, scope, this.$snackbarHost, this.$unlocked);
        return j4.n_2.a;
    }
}
