package p2;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import java.util.List;

/**
 * Adapter for androidx.work.impl.model.WorkSpec.WorkInfoPojo under the name p2.n_2: the files build
 * it with the backoff policy as an R8-unboxed int (ordinal + 1, from C3.E7.b), which matches no real
 * constructor. WorkInfoPojo is final, so this holds the real pojo; p2.q_2 turns it into a WorkInfo.
 */
public final class n_2 {
    public final WorkSpec.WorkInfoPojo pojo;

    public n_2(String id, g2.E_2 state, g2.g_2 output, long initialDelay, long intervalDuration, long flexDuration,
            g2.d_2 constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.pojo = new WorkSpec.WorkInfoPojo(id, (WorkInfo.State) (Object) state, (Data) (Object) output, initialDelay,
                intervalDuration, flexDuration, (Constraints) (Object) constraints, runAttemptCount,
                BackoffPolicy.values()[backoffPolicy - 1], backoffDelayDuration, lastEnqueueTime, periodCount, generation,
                nextScheduleTimeOverride, stopReason, tags, progress);
    }
}
