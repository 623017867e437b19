package A3;

/**
 * Adapter for Play services' Tasks.forException under the name A3.O3_2: R8 typed its result as the
 * Task implementation, G3.l_2 (a failed task on the Task stand-in).
 */
public final class O3_2 {
    private O3_2() {
    }

    public static G3.l_2 b(Exception exception) {
        return G3.l_2.failed(exception);
    }
}
