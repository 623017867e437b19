/*
 * Same resume pattern for FileCleaner.scan: invokeSuspend saves the resumed value, sets the
 * sign bit of state and re-enters scan with itself.
 */
package app.trash;

public final class GroupContinuation
        extends p4.c_2 {
    public FileCleaner outerGroup;
    public int state;
    public Object result;
    public final FileCleaner scanner;

    public GroupContinuation(
            FileCleaner scanner, n4.d_2 continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = Integer.MIN_VALUE | this.state;
        return scanner.scan(this);
    }
}
