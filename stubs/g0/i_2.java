package g0;

/**
 * Adapter for androidx.compose.ui.graphics.ColorFilter under the name g0.i_2: the files read its private field
 * nativeColorFilter as `a`, and its getter is getNativeColorFilter$ui_graphics_release, which the build's accessor
 * rewrite does not find, so the map can't say it. A ColorFilter that also holds the platform filter in `a`. Only the
 * AndroidPaint role merged into app.trash.PdfCanvas reads it.
 */
public class i_2 extends androidx.compose.ui.graphics.ColorFilter {
    public final android.graphics.ColorFilter a;

    public i_2(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.a = nativeColorFilter;
    }
}
