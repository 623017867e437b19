/*
 * Captures the state, list, context and l2_2 channel a task needs. On invoke, it reads one holder,
 * clears flagState to null and hands a new task coroutine to H4.G_2.w with the captured scope.
 * caseIndex, fixed by which constructor ran, chooses between a SelectionTaskCoroutine fed the current
 * Selection and a FlagTaskCoroutine fed a Boolean.
 */
package app.actions;

import M.l2_2;

import android.content.Context;

import app.trash.ExportFormat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTaskLambda extends Lambda implements Function0 {
    public final List items;
    public final int caseIndex;
    public final Context context;
    public final O.b0_2 flagState;
    public final CoroutineScope scope;
    public final l2_2 snackbarHost;
    public final O.b0_2 selectionState;

    /**
     * Sets caseIndex 0. This constructor takes the list before the context, while the other takes the
     * context first, and that order alone selects the behaviour.
     */
    public LaunchTaskLambda(M4.e_2 scope, O.b0_2 selectionState, O.b0_2 flagState, List items, Context context, l2_2 snackbarHost) {
        super(0);
        this.caseIndex = 0;
        this.scope = scope;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.items = items;
        this.context = context;
        this.snackbarHost = snackbarHost;
    }

    public LaunchTaskLambda(M4.e_2 scope, O.b0_2 selectionState, O.b0_2 flagState, Context context, List items, l2_2 snackbarHost) {
        super(0);
        this.caseIndex = 1;
        this.scope = scope;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.items = items;
        this.context = context;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public final Object invoke() {
        l2_2 snackbarHost = this.snackbarHost;
        List items = this.items;
        O.b0_2 flagState = this.flagState;
        switch (this.caseIndex) {
            case 0:
                // The value is read before flagState is cleared, so the task gets a snapshot from
                // invoke time and later state changes do not reach it.
                ExportFormat selection = (ExportFormat) this.selectionState.getValue();
                flagState.setValue(null);
                SelectionTaskCoroutine selectionTask = new SelectionTaskCoroutine(items, selection, this.context, snackbarHost, null);
                H4.G_2.w(this.scope, null, null, selectionTask, 3);
                return Unit.INSTANCE;
            default:
                // For case 1 the holder must contain a non-null Boolean; otherwise booleanValue()
                // throws before flagState is cleared.
                boolean singleFile = ((Boolean) this.selectionState.getValue()).booleanValue();
                flagState.setValue(null);
                FlagTaskCoroutine flagTask = new FlagTaskCoroutine(this.context, items, singleFile, snackbarHost, null);
                H4.G_2.w(this.scope, null, null, flagTask, 3);
                return Unit.INSTANCE;
        }
    }
}
