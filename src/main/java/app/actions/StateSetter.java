/*
 * Whenever the zero-argument callback runs, sets state to a fixed value chosen by caseIndex, so
 * one class serves many callers that flip a flag or clear a slot. The stored type varies by case:
 * Boolean for most, null for 6, 8 and 9, and a String for 7. Each instance must therefore be
 * paired with a holder of the matching type.
 */
package app.actions;

import android.os.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSetter extends Lambda implements Function0 {
    public final int caseIndex;
    public final O.b0_2 state;

    /**
     * super(0) gives Lambda the arity of the no-argument invoke; caseIndex is not range-checked.
     */
    public StateSetter(int caseIndex, O.b0_2 state) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        O.b0_2 state = this.state;
        switch (this.caseIndex) {
            case 0:
                // Reads Environment.isExternalStorageManager() at call time, so the Boolean
                // reflects all-files access at that moment, not at construction.
                state.setValue(Boolean.valueOf(Environment.isExternalStorageManager()));
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue("");
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            // Cases 12 and above, and all negatives, store FALSE.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
