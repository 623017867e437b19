package G3;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

/** Play services' TaskExecutors under the name G3.f_2: a = MAIN_THREAD (the stand-in in stubs/com/google/android/gms/tasks). */
public final class f_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private f_2() {
    }
}
