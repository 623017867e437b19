/*
 * Runs one of two zero-argument actions, chosen by the constructor that built the instance. Case 0
 * enqueues IndexWorker, then hands an UpdateIndexMessageAction to H4.G_2.w. Case 1 only hands a
 * ReindexAllPhotosAction to it.
 */
package app.actions;

import M.l2_2;

import android.content.Context;

import com.ellerix.app.work.IndexWorker;

public final class IndexScheduler extends x4.l_2 implements w4.a_2 {

    public final int caseIndex;
    public final H4.D_2 scope;
    public final Context context;
    public final l2_2 snackbar;

    /**
     * Only the parameter order tells the two constructors apart: scope first sets case 1, context
     * first sets case 0.
     */
    public IndexScheduler(M4.e_2 scope, Context context, l2_2 snackbar) {
        super(0);
        this.caseIndex = 1;
        this.scope = scope;
        this.context = context;
        this.snackbar = snackbar;
    }

    public IndexScheduler(Context context, M4.e_2 scope, l2_2 snackbar) {
        super(0);
        this.caseIndex = 0;
        this.context = context;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object c() {
        switch (caseIndex) {
        case 0:
            {
                Context context = this.context;
                // Case 0 checks the context before using it to reach the work queue.
                x4.k_2.f("ctx", context);
                // Enqueue the indexing worker as unique work named "index".
                h2.t_2.c(context).a("index", 1, (g2.v_2) new g2.u_2(IndexWorker.class).b());
                // The snackbar job is created only after the enqueue call has returned.
                UpdateIndexMessageAction job = new UpdateIndexMessageAction(this.snackbar, null);
                H4.G_2.w(this.scope, null, null, job, 3);
                return j4.n_2.a;
            }
        default:
            {
                // Case 1 gives the context to the job instead of enqueueing any work itself.
                ReindexAllPhotosAction job = new ReindexAllPhotosAction(this.context, this.snackbar, null);
                H4.G_2.w(this.scope, null, null, job, 3);
                return j4.n_2.a;
            }
        }
    }
}
