package P3;

/**
 * Stand-in for ML Kit's com.google.mlkit.common.MlKitException under the name P3.a_2 (ML Kit can't run
 * here): a message and an error code.
 */
public class a_2 extends Exception {
    private final int errorCode;

    public a_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
