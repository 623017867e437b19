package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's com.google.mlkit.common.MlKitException (ML Kit can't run here): a message
 * and an error code (14 = UNAVAILABLE).
 */
public class MlKitException extends Exception {
    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
