/*
 * Runs OnboardingKt.OnboardingScreen with the stored activity and the composer whenever invoked;
 * both case branches do exactly the same thing.
 */
package app.actions;

import com.ellerix.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityContentLambda extends Lambda implements Function2 {
    public final MainActivity activity;
    public final int flags;
    public final int caseIndex;

    /**
     * super(2) matches the two-argument invoke. caseIndex comes from the third argument and does not
     * change behaviour.
     */
    public ActivityContentLambda(MainActivity activity, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                // changedArg is only cast, so it must be a Number. The value passed on is flags with its
                // lowest bit set, run through O.s_2.V; for example, flags 4 gives 5.
                int changed = O.s_2.V(this.flags | 1);
                OnboardingKt.OnboardingScreen(this.activity, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                O.n_2 composer = (O.n_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = O.s_2.V(this.flags | 1);
                OnboardingKt.OnboardingScreen(this.activity, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
