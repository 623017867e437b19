package com.google.android.gms.tasks;

/** Stand-in for Play services' OnSuccessListener (Play services can't run here). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
