package t;

import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;

/**
 * Adapter for androidx.compose.animation.core.InfiniteTransition$TransitionAnimationState under the
 * name t.F_2, with the fields R8's inlined updateValues writes: j initialValue, k targetValue,
 * l typeConverter, n animation, o isFinished, p startOnTheNextFrame, r the transition (r.b its
 * refreshChildNeeded state). The real class keeps startOnTheNextFrame and refreshChildNeeded
 * private with no accessor, so the map can't say them and no real state is of this type: the
 * library case of ScanLaunchAction that uses it (animateValue's SideEffect) is one nothing in
 * the app constructs.
 */
public final class F_2 {
    public Object j;
    public Object k;
    public TwoWayConverter l;
    public TargetBasedAnimation n;
    public boolean o;
    public boolean p;
    public Transition r;

    /** The InfiniteTransition: b is its refreshChildNeeded state. */
    public static final class Transition {
        public MutableState<Boolean> b;
    }
}
