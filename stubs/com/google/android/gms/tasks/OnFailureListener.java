package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener (Play services can't run here). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
