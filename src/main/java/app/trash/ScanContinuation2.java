/*
 * Holds the suspended state of FileCleaner.insertAndRefresh: invokeSuspend stores the resumed
 * value, sets the sign bit of state while keeping its lower bits, and calls insertAndRefresh again
 * with a null first argument and itself.
 */
package app.trash;

import java.util.Collection;

public final class ScanContinuation2
        extends p4.c_2 {
    public FileCleaner cleaner;
    public Collection collection;
    public Object result;
    public int state;
    public final FileCleaner scanner;

    public ScanContinuation2(
            FileCleaner scanner, n4.d_2 continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = Integer.MIN_VALUE | this.state;
        return scanner.insertAndRefresh(null, this);
    }
}
