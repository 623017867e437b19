/*
 * Captures the state, list, context and l2_2 channel a task needs. On invoke, it reads one holder,
 * clears flagState to null and hands a new task coroutine to H4.G_2.w with the captured scope.
 * kind, fixed by which constructor ran, chooses between a SelectionTaskCoroutine fed the current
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
    public final int kind;
    public final Context context;
    public final O.b0_2 flagState;
    public final CoroutineScope scope;
    public final l2_2 sendMessage;
    public final O.b0_2 selectionState;

    /**
     * Sets kind 0. This constructor takes the list before the context, while the other takes the
     * context first, and that order alone selects the behaviour.
     */
    public LaunchTaskLambda(M4.e_2 scope, O.b0_2 selectionState, O.b0_2 flagState, List list, Context context, l2_2 messageChannel) {
        super(0);
        this.kind = 0;
        this.scope = scope;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.items = list;
        this.context = context;
        this.sendMessage = messageChannel;
    }

    public LaunchTaskLambda(M4.e_2 scope, O.b0_2 mutableStateHolder, O.b0_2 mutableStateHolder2, Context context, List list, l2_2 messageChannel) {
        super(0);
        this.kind = 1;
        this.scope = scope;
        this.selectionState = mutableStateHolder;
        this.flagState = mutableStateHolder2;
        this.items = list;
        this.context = context;
        this.sendMessage = messageChannel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        l2_2 messageChannel = this.sendMessage;
        List list = this.items;
        O.b0_2 mutableStateHolder = this.flagState;
        switch (i) {
            case 0:
                // The value is read before flagState is cleared, so the task gets a snapshot from
                // invoke time and later state changes do not reach it.
                ExportFormat selection = (ExportFormat) this.selectionState.getValue();
                mutableStateHolder.setValue(null);
                SelectionTaskCoroutine selectionTask = new SelectionTaskCoroutine(list, selection, this.context, messageChannel, null);
                H4.G_2.w(this.scope, null, null, selectionTask, 3);
                return Unit.INSTANCE;
            default:
                // For kind 1 the holder must contain a non-null Boolean; otherwise booleanValue()
                // throws before flagState is cleared.
                boolean booleanValue = ((Boolean) this.selectionState.getValue()).booleanValue();
                mutableStateHolder.setValue(null);
                FlagTaskCoroutine flagTask = new FlagTaskCoroutine(this.context, list, booleanValue, messageChannel, null);
                H4.G_2.w(this.scope, null, null, flagTask, 3);
                return Unit.INSTANCE;
        }
    }
}
