/*
 * Shared contract for the color, brush and alpha of a text foreground.
 */
package app.style;

import graphics.Brush;

public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
