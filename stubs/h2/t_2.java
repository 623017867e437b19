package h2;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.impl.WorkManagerImpl;

/**
 * Adapter for androidx.work.impl.WorkManagerImpl under the name h2.t_2. c(ctx) = getInstance(ctx);
 * a(name, policy, request) = enqueueUniqueWork with ExistingWorkPolicy unboxed by R8 to ordinal + 1
 * (1 = REPLACE, 2 = KEEP), which the map can't say. Fields c (mWorkDatabase, whose v() is
 * workSpecDao()) and d (mWorkTaskExecutor, whose b is the task dispatcher) are private in the real
 * class; they are read by StorageScreens' copy of getWorkInfosForUniqueWorkFlow.
 */
public final class t_2 {
    public final WorkManagerImpl impl;
    public final Database c;
    public final TaskExecutor d;

    private t_2(WorkManagerImpl impl) {
        this.impl = impl;
        this.c = new Database(impl);
        this.d = new TaskExecutor(impl);
    }

    public static t_2 c(Context context) {
        return new t_2(WorkManagerImpl.getInstance(context));
    }

    public Operation a(String uniqueWorkName, int policy, g2.v_2 request) {
        return impl.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], (OneTimeWorkRequest) (Object) request);
    }

    /** WorkManagerImpl.getWorkDatabase(): v() = workSpecDao(). */
    public static final class Database {
        private final WorkManagerImpl impl;

        Database(WorkManagerImpl impl) {
            this.impl = impl;
        }

        public p2.r_2 v() {
            return new p2.r_2(impl.getWorkDatabase());
        }
    }

    /** WorkManagerImpl.getWorkTaskExecutor(): b = getTaskCoroutineDispatcher(). */
    public static final class TaskExecutor {
        public final H4.b0_2 b;

        TaskExecutor(WorkManagerImpl impl) {
            this.b = (H4.b0_2) impl.getWorkTaskExecutor().getTaskCoroutineDispatcher();
        }
    }
}
