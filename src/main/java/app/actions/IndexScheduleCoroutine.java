/*
 * Suspend body that passes two Android permission names to launcher.a, then hands a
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
    public final d.h_2 launcher;

    public IndexScheduleCoroutine(d.h_2 launcher, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create makes a fresh instance with the same captures, and invoke runs it at once
        // with Unit.
        return new IndexScheduleCoroutine(this.launcher, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndexScheduleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C3.e7.b(result);
        String[] permissions = {"android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_MEDIA_LOCATION"};
        this.launcher.a(permissions);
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
