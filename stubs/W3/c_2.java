package W3;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.common.internal.MobileVisionBase under the name W3.c_2
 * (ML Kit can't run here): only its task field k, whose d(input) runs the detector, as DbCallable's copy
 * of the detector run reads it.
 */
public class c_2 {
    /** the detector task: d = run */
    public interface Task {
        Object d(V3.a_2 input) throws P3.a_2;
    }

    public final Task k;

    public c_2(Task k) {
        this.k = k;
    }
}
