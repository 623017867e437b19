/*
 * Suspend body that passes two Android permission names to permissionHelper.a, then hands a
 * request for IndexWorker to the h2.t_2 obtained from the activity under the name "index". It has
 * no suspension point, so it runs in one pass and never waits on any permission result.
 */
package app.actions;

import com.ellerix.app.MainActivity;
import com.ellerix.app.work.IndexWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IndexScheduleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final d.h_2 permissionHelper;

    public IndexScheduleCoroutine(d.h_2 launcher, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.permissionHelper = launcher;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a fresh instance with the same captures, and invoke runs it at once
        // with Unit.
        return new IndexScheduleCoroutine(this.permissionHelper, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexScheduleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C3.e7.b(obj);
        String[] strArr = {"android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_MEDIA_LOCATION"};
        this.permissionHelper.a(strArr);
        MainActivity context = this.activity;
        x4.k_2.f("ctx", context);
        h2.t_2 workManager = h2.t_2.c(context);
        g2.v_2 request = (g2.v_2) new g2.u_2(IndexWorker.class).b();
        // Every run uses the fixed name "index" with the same 2 argument, so repeated launches
        // reuse one name.
        workManager.a("index", 2, request);
        return Unit.INSTANCE;
    }
}
