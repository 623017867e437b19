package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' com.google.android.gms.tasks.Task (Play services can't run here):
 * a task that is already finished when the ML Kit stand-ins hand it back, with the members that
 * kotlinx-coroutines-play-services' await() reads.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** For a task that is given its result later (G3.l_2, which overrides getResult and getException). */
    protected Task() {
        this(null, null);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    /** The task is finished, so the listener runs at once on the executor. */
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    /** The task is finished, so a successful one hands its result to the listener at once on the executor. */
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (getException() == null) executor.execute(() -> listener.onSuccess(getResult()));
        return this;
    }

    /** The task is finished, so a failed one hands its exception to the listener at once (the real one on the main thread). */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        Exception e = getException();
        if (e != null) TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(e));
        return this;
    }
}
