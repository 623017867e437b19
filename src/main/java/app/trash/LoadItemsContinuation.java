/*
 * Holds the spilled locals, the resume result and the label that loadItems uses to continue from
 * where it suspended.
 */
package app.trash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public FileCache spilledCache;
    public long spilledLong;
    public Object result;
    public int label;
    public final FileCache owner;

    public LoadItemsContinuation(FileCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label before loadItems is re-entered with this same state
        // object.
        this.label |= Integer.MIN_VALUE;
        return FileCache.loadItems(this.owner, this);
    }
}
