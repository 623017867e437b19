/*
 * Runs one step when invoked: it passes the captured context, scope, repository and settings to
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
    public final l2_2 $repository;
    public final O.b0_2 $settings;

    public ContextSuspendLambda(Context context, M4.e_2 scope, l2_2 repository, O.b0_2 settings, n4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$scope = scope;
        this.$repository = repository;
        this.$settings = settings;
    }

    @Override
    public final n4.d_2 create(Object obj, n4.d_2 continuation) {
        // Copies every captured value into a new instance tied to the given continuation. The
        // first argument is ignored.
        ContextSuspendLambda contextSuspendLambda = new ContextSuspendLambda(this.$context, (M4.e_2) this.$scope, this.$repository, this.$settings, continuation);
        return contextSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextSuspendLambda) create((H4.D_2) obj, (n4.d_2) obj2)).invokeSuspend(j4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e7.b(obj);
        // The field is declared as H4.D_2, but it is only set from the constructor's M4.e_2
        // parameter, so this cast holds for every instance built here.
        M4.e_2 scope = (M4.e_2) this.$scope;
        FileViewerScreens.authenticateVault(this.$context, scope, this.$repository, this.$settings);
        return j4.n_2.a;
    }
}
