/*
 * Starts background work on the given scope with the shared TrashEntry. Case 0 launches a
 * SyncScanTask and every other index a LoadHistoryTask, both through H4.G_2.w.
 */
package app.actions;

import app.files.dao.TrashEntry;

public final class LaunchWorkLambda extends x4.l_2 implements w4.a_2 {

    public final int caseIndex;
    public final H4.D_2 scope;
    public final TrashEntry organizerRepository;

    public LaunchWorkLambda(H4.D_2 scope, TrashEntry repository, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.organizerRepository = repository;
    }

    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0: {
                // A fresh task object is built on every call; c() uses no result from H4.G_2.w and
                // returns j4.n_2.a.
                SyncScanTask syncScanTask = new SyncScanTask(this.organizerRepository, null);
                H4.G_2.w(this.scope, null, null, syncScanTask, 3);
                return j4.n_2.a;
            }
            default: {
                LoadHistoryTask loadHistoryTask = new LoadHistoryTask(this.organizerRepository, null);
                H4.G_2.w(this.scope, null, null, loadHistoryTask, 3);
                return j4.n_2.a;
            }
        }
    }
}
