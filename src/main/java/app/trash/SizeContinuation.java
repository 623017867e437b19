/*
 * Resumable frame for TrashPurger.purgeBatch. On resumption it saves the incoming value in result
 * and calls purgeBatch again with 0L and itself. Nothing here sets receiver, ref, iterator or
 * total.
 */
package app.trash;

import java.util.Iterator;

import support.lang.RefHolder;
import support.resume.Resumable;
import support.tasks.ContinuationFrame;

public final class SizeContinuation extends ContinuationFrame {
    public final TrashPurger owner;
    public Object receiver;
    public RefHolder ref;
    public Iterator iterator;
    public long total;
    public Object result;
    public int label;

    public SizeContinuation(TrashPurger trashPurger, Resumable continuation) {
        super(continuation);
        this.owner = trashPurger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        TrashPurger trashPurger = this.owner;
        // The long argument is always 0L on this path.
        return trashPurger.purgeBatch(0L, this);
    }
}
