/*
 * Saved state for a suspended findOnThisDay call on UndoRepository: its counters, the start and
 * end dates and the resume result. invokeSuspend stores the result, sets the top bit of label and
 * calls findOnThisDay again with this object.
 */
package app.trash;

import java.util.Calendar;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnThisDayContinuation extends ContinuationImpl {
    public int step;
    public int position;
    public int limit;
    public Calendar startDate;
    public Calendar endDate;
    public Object result;
    public int label;
    public final UndoRepository repository;

    public OnThisDayContinuation(UndoRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.findOnThisDay(0, null, this);
    }
}
