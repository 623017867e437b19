package graphics;

/**
 * Adapter for androidx.compose.ui.graphics.Color's statics under the invented name
 * graphics.ColorKt: Black, g = Unspecified, c = equals-impl0, d = getAlpha-impl, i = toString-impl,
 * and b(alpha, color), which is copy-wmQWz5c$default(color, alpha) with the arguments in the other
 * order (the inlined TextDrawStyleKt.modulate), so the map can't say it.
 */
public final class ColorKt {
    public static final long Black = companion().getBlack();
    public static final long g = companion().getUnspecified();

    private ColorKt() {
    }

    private static realui.ColorCompanion companion() {
        return (realui.ColorCompanion) (Object) androidx.compose.ui.graphics.Color.Companion;
    }

    public static long b(float alpha, long color) { return realui.Color.copyDefault(color, alpha, 0f, 0f, 0f, 14, null); }
    public static boolean c(long a, long b) { return realui.Color.equals(a, b); }
    public static float d(long color) { return realui.Color.getAlpha(color); }
    public static String i(long color) { return realui.Color.toString(color); }
}
