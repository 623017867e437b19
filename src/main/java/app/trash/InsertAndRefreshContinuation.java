/*
 * Holds the suspended state of FileCleaner.insertAndRefresh: invokeSuspend stores the resumed
 * value, sets the sign bit of label while keeping its lower bits, and calls insertAndRefresh again
 * with a null first argument and itself.
 */
package app.trash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

public final class InsertAndRefreshContinuation
        extends ContinuationImpl {
    public FileCleaner cleaner;
    public Collection collection;
    public Object result;
    public int label;
    public final FileCleaner scanner;

    public InsertAndRefreshContinuation(
            FileCleaner scanner, Continuation continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return scanner.insertAndRefresh(null, this);
    }
}
