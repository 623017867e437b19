/*
 * Toggles one candidate in the shared selection state when invoked, by handing both to
 * CleanupScreens.toggleSelection. Every caseIndex value leads to that same call, so the index does
 * not change the result.
 */
package app.actions;

import app.cleanup.CleanupScreens;
import app.trash.Candidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemToggleAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final Candidate item;
    /**
     * Passed to toggleSelection as it is; the action keeps no separate copy of the selection.
     */
    public final O.b0_2 state;

    public ItemToggleAction(Candidate candidate, O.b0_2 selectionState, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.item = candidate;
        this.state = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                CleanupScreens.toggleSelection(this.state, this.item);
                return Unit.INSTANCE;
            case 1:
                CleanupScreens.toggleSelection(this.state, this.item);
                return Unit.INSTANCE;
            default:
                CleanupScreens.toggleSelection(this.state, this.item);
                return Unit.INSTANCE;
        }
    }
}
