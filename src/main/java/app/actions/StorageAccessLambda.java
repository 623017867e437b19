/*
 * Whenever the zero-argument callback runs, sets storageState to a fixed value chosen by kind, so
 * one class serves many callers that flip a flag or clear a slot. The stored type varies by kind:
 * Boolean for most, null for 6, 8 and 9, and a String for 7. Each instance must therefore be
 * paired with a holder of the matching type.
 */
package app.actions;

import android.os.Environment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageAccessLambda extends Lambda implements Function0 {
    public final int kind;
    public final O.b0_2 storageState;

    /**
     * super(0) gives Lambda the arity of the no-argument invoke; kind is not range-checked.
     */
    public StorageAccessLambda(int i, O.b0_2 state) {
        super(0);
        this.kind = i;
        this.storageState = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        O.b0_2 mutableStateHolder = this.storageState;
        switch (this.kind) {
            case 0:
                // Reads Environment.isExternalStorageManager() at call time, so the Boolean
                // reflects all-files access at that moment, not at construction.
                mutableStateHolder.setValue(Boolean.valueOf(Environment.isExternalStorageManager()));
                return unit;
            case 1:
                mutableStateHolder.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableStateHolder.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableStateHolder.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableStateHolder.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableStateHolder.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableStateHolder.setValue(null);
                return unit;
            case 7:
                List list = SearchScreen.examples;
                mutableStateHolder.setValue("");
                return unit;
            case 8:
                mutableStateHolder.setValue(null);
                return unit;
            case 9:
                mutableStateHolder.setValue(null);
                return unit;
            case 10:
                mutableStateHolder.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableStateHolder.setValue(Boolean.FALSE);
                return unit;
            // Kinds 12 and above, and all negatives, store FALSE.
            default:
                mutableStateHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
