/*
 * Resumable frame for TrashPurger.purgeTrash. On resumption it saves the incoming value in result
 * and calls purgeTrash again, passing itself as the argument. Nothing here sets owner or iterator.
 */
package app.trash;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeTrashContinuation extends ContinuationImpl {
    public final TrashPurger purger;
    public TrashPurger owner;
    public Iterator iterator;
    public Object result;
    public int label;

    public PurgeTrashContinuation(TrashPurger trashPurger, Continuation continuation) {
        super(continuation);
        this.purger = trashPurger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.purger.purgeTrash(this);
    }
}
