/*
 * Resumable frame for TrashPurger.indexFiles. On resumption it saves the incoming value in result
 * and calls the static indexFiles again with the purger, null and itself. Nothing here sets owner
 * or list.
 */
package app.trash;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexFilesContinuation extends ContinuationImpl {
    public final TrashPurger purger;
    public TrashPurger owner;
    public ArrayList list;
    public Object result;
    public int label;

    public IndexFilesContinuation(TrashPurger trashPurger, Continuation continuation) {
        super(continuation);
        this.purger = trashPurger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return TrashPurger.indexFiles(this.purger, null, this);
    }
}
