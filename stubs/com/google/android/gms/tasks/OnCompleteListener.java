package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCompleteListener (Play services can't run here). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
