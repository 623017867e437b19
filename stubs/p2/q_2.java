package p2;

import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapter for androidx.work.impl.model.WorkSpecDaoKt$dedup$$inlined$map$1 (the map step of
 * WorkSpecDaoKt.dedup: each list of WorkInfoPojo becomes a list of WorkInfo) under the name p2.q_2.
 * Its constructor has an extra class-id argument from R8 class merging, and its rows are p2.n_2
 * adapters, so it is written here.
 */
public final class q_2 implements Flow {
    private final Flow upstream;

    public q_2(Flow upstream, int classId) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect((value, cont) -> collector.emit(toWorkInfos((List) value), cont), continuation);
    }

    private static List toWorkInfos(List rows) {
        List out = new ArrayList(rows.size());
        for (Object row : rows) {
            WorkSpec.WorkInfoPojo pojo = row instanceof n_2 ? ((n_2) row).pojo : (WorkSpec.WorkInfoPojo) row;
            out.add(pojo.toWorkInfo());
        }
        return out;
    }
}
