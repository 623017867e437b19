package G3;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Play services' Task implementation (com.google.android.gms.tasks.zzw) under the name G3.l_2, on
 * the Task stand-in (stubs/com/google/android/gms/tasks): h sets the result (zzb), b adds a success
 * listener on an executor, a a failure listener; the ML Kit scanner stand-ins complete it before
 * any listener is added.
 */
public class l_2 extends Task<Object> {
    private Object result;
    private Exception exception;

    public l_2() {
    }

    l_2(Exception exception) {
        this.exception = exception;
    }

    public final void h(Object result) {
        this.result = result;
    }

    @Override
    public Object getResult() {
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public final Task<Object> b(Executor executor, d_2 listener) {
        return addOnSuccessListener(executor, listener);
    }

    public final Task<Object> a(c_2 listener) {
        return addOnFailureListener(listener);
    }

    /** A failed task, for Tasks.forException under the name A3.O3_2.b. */
    public static l_2 failed(Exception exception) {
        return new l_2(exception);
    }
}
