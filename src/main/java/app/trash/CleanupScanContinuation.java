/*
 * Same resume pattern for FileCleaner.scan: invokeSuspend saves the resumed value, sets the
 * sign bit of label and re-enters scan with itself.
 */
package app.trash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupScanContinuation
        extends ContinuationImpl {
    public FileCleaner spilledCleaner;
    public int label;
    public Object result;
    public final FileCleaner scanner;

    public CleanupScanContinuation(
            FileCleaner scanner, Continuation continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return scanner.scan(this);
    }
}
