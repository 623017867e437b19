package g0;

/**
 * Adapter for androidx.compose.ui.graphics.SolidColor under the name g0.H_2: the files call
 * new H_2(color), but the real constructor SolidColor(Color) is private (only a synthetic
 * DefaultConstructorMarker form is public), so the map can't say it. The files only hand it to
 * k0.d_2.a as an icon path's fill; k0.d_2 fills through material-icons' materialPath, which builds
 * the real SolidColor(Color.Black).
 */
public final class H_2 {
    public final long color;

    public H_2(long color) {
        this.color = color;
    }
}
