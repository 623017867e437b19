/*
 * Holds the values that ScreensKt.openSavedFile keeps between suspensions, and resumes it by
 * calling that function again with this object as its only non-null argument.
 */
package app.actions;

import app.cleanup.ScreensKt;

import android.content.Context;

// Continuation state for ScreensKt.openSavedFile
public final class SuspendContinuationState extends p4.c_2 {
    public Context context;
    public String text;
    public Object result;
    public int label;

    public SuspendContinuationState(n4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return ScreensKt.openSavedFile(null, null, null, null, this);
    }
}
