package P3;

/**
 * ML Kit's com.google.mlkit.common.MlKitException under the name P3.a_2: the real-name stand-in
 * (stubs/com/google/mlkit/common) holds the message and error code.
 */
public class a_2 extends com.google.mlkit.common.MlKitException {
    public a_2(String message, int errorCode) {
        super(message, errorCode);
    }
}
