/*
 * Saved state for a suspended loadDailyPhoto call; invokeSuspend stores the result, sets the top
 * bit of label and calls loadDailyPhoto again with this object.
 */
package app.trash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyPhotoContinuation extends ContinuationImpl {
    public UndoRepository previous;
    public Object result;
    public int label;
    public final UndoRepository repository;

    public DailyPhotoContinuation(UndoRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.loadDailyPhoto(this);
    }
}
