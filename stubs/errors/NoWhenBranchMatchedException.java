package errors;

/**
 * Adapter for kotlin.NoWhenBranchMatchedException under the name errors.NoWhenBranchMatchedException:
 * the int argument is the id of an R8-merged class and has no real counterpart, so it is dropped.
 */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException(int classId) {
        super();
    }
}
