/*
 * Saved state for a suspended loadDailyPhoto call; invokeSuspend stores the result, sets the top
 * bit of flags and calls loadDailyPhoto again with this object.
 */
package app.trash;

import n4.Continuation;
import p4.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public UndoRepository previous;
    public Object result;
    public int flags;
    public final UndoRepository repository;

    public StateContinuation(UndoRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return repository.loadDailyPhoto(this);
    }
}
