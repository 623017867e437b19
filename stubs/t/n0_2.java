package t;

/**
 * Adapter for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec under the name t.n0_2, as the
 * keyframes role merged into app.trash.PdfCanvas implements it: the real interface is generic over the sealed
 * AnimationVector, which t.q_2 (its compile-time name) cannot extend, so the map can't say it. Only the four members
 * PdfCanvas overrides.
 */
public interface n0_2 {
    q_2 j(long timeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 f(long timeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    int o();

    int u();
}
