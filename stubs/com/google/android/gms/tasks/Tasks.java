package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' com.google.android.gms.tasks.Tasks (Play services can't run here):
 * the finished tasks that the ML Kit stand-ins return.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
