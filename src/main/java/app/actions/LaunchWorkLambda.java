/*
 * Starts background work on the given scope with the trash entry it was given. Case 0 launches a
 * RestoreTask and every other index a PurgeItemTask, both through H4.G_2.w.
 */
package app.actions;

import app.files.dao.TrashEntry;

public final class LaunchWorkLambda extends x4.l_2 implements w4.a_2 {

    public final int caseIndex;
    public final H4.D_2 scope;
    public final TrashEntry entry;

    public LaunchWorkLambda(H4.D_2 scope, TrashEntry entry, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.entry = entry;
    }

    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0: {
                // A fresh task object is built on every call; c() uses no result from H4.G_2.w and
                // returns j4.n_2.a.
                RestoreTask task = new RestoreTask(this.entry, null);
                H4.G_2.w(this.scope, null, null, task, 3);
                return j4.n_2.a;
            }
            default: {
                PurgeItemTask task = new PurgeItemTask(this.entry, null);
                H4.G_2.w(this.scope, null, null, task, 3);
                return j4.n_2.a;
            }
        }
    }
}
