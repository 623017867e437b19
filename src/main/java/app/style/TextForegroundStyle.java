/*
 * Shared contract for the color, brush and alpha of a text foreground.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;

public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
