/*
 * Resumable frame for TrashPurger.undoBatch. On resumption it saves the incoming value in result
 * and calls undoBatch again with 0L and itself. Nothing here sets receiver, ref, iterator or
 * total.
 */
package app.trash;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class UndoBatchContinuation extends ContinuationImpl {
    public final TrashPurger owner;
    public Object receiver;
    public Ref.IntRef ref;
    public Iterator iterator;
    public long total;
    public Object result;
    public int label;

    public UndoBatchContinuation(TrashPurger trashPurger, Continuation continuation) {
        super(continuation);
        this.owner = trashPurger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // The long argument is always 0L on this path.
        return this.owner.undoBatch(0L, this);
    }
}
