/*
 * Zero-argument action. Case 0 launches a new CleanupSuspendLambda(2, null) in the captured scope
 * through H4.G_2.w and returns the unit value. Any other case returns t.d_2.j applied to the
 * scope's k().
 */
package app.actions;

public final class VaultActionLambda extends x4.l_2 implements w4.a_2 {
    public final int caseIndex;
    public final H4.D_2 $scope;

    public VaultActionLambda(H4.D_2 scope, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.$scope = scope;
    }

    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0:
                {
                    CleanupSuspendLambda action = new CleanupSuspendLambda(2, null);
                    H4.G_2.w(this.$scope, null, null, action, 3);
                    return j4.n_2.a;
                }
            default:
                return t.d_2.j(this.$scope.k());
        }
    }
}
