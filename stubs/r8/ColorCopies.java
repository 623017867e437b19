package r8;

/**
 * Adapter for g0.p_2.b(alpha, color): Color.copy-wmQWz5c$default(color, alpha) with the arguments in the other order
 * (the inlined TextDrawStyleKt.modulate), which Java can't name. The map's redirect line under g0.p_2 sends the calls
 * here.
 */
public final class ColorCopies {
    private ColorCopies() {
    }

    public static long copy(float alpha, long color) {
        return realui.Color.copyDefault(color, alpha, 0f, 0f, 0f, 14, null);
    }
}
