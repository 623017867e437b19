/*
 * Provides zero-argument actions bound to a Context and chosen by caseIndex. They open the
 * all-files access settings page, enqueue the index worker, or return a value looked up from the
 * context.
 */
package app.actions;

import app.cleanup.ContextValues;
import app.util.ContextLookups;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ellerix.app.work.IndexWorker;

public final class PermissionWorkLambda extends x4.l_2 implements w4.a_2 {

    public final int caseIndex;
    public final Context context;

    public PermissionWorkLambda(Context context, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object c() {
        switch (this.caseIndex) {
            case 0: {
                // Opens the system screen that grants this app access to all files
                Context context = this.context;
                // The "package:" URI points the settings page at this app's own package name.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                context.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri));
                return j4.n_2.a;
            }
            case 1: {
                Context context = this.context;
                x4.k_2.f("ctx", context);
                // The IndexWorker request is passed to h2.t_2.c(context).a under the name "index"
                // together with the value 2.
                h2.t_2.c(context).a("index", 2, (g2.v_2) new g2.u_2(IndexWorker.class).b());
                return j4.n_2.a;
            }
            case 2:
                return ContextValues.forContext(this.context);
            // Case 3 and default are identical, so any index from 3 upward returns
            // ContextLookups.lookup(context).
            case 3:
                return ContextLookups.lookup(this.context);
            default:
                return ContextLookups.lookup(this.context);
        }
    }
}
