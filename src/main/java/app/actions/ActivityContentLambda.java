/*
 * Runs OnboardingKt.OnboardingScreen with the stored activity and the composer whenever invoked;
 * both kind branches do exactly the same thing.
 */
package app.actions;

import com.ellerix.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityContentLambda extends Lambda implements Function2 {
    public final MainActivity activity;
    public final int flags;
    public final int kind;

    /**
     * super(2) matches the two-argument invoke. kind comes from the third argument and does not
     * change behaviour.
     */
    public ActivityContentLambda(MainActivity mainActivity, int i, int i2) {
        super(2);
        this.kind = i2;
        this.activity = mainActivity;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O.n_2 Composer = (O.n_2) obj;
                ((Number) obj2).intValue();
                // obj2 is only cast, so it must be a Number. The value passed on is flags with its
                // lowest bit set, run through O.s_2.V; for example, flags 4 gives 5.
                int V = O.s_2.V(this.flags | 1);
                OnboardingKt.OnboardingScreen(this.activity, Composer, V);
                return Unit.INSTANCE;
            default:
                O.n_2 Composer2 = (O.n_2) obj;
                ((Number) obj2).intValue();
                int V2 = O.s_2.V(this.flags | 1);
                OnboardingKt.OnboardingScreen(this.activity, Composer2, V2);
                return Unit.INSTANCE;
        }
    }
}
