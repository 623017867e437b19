/*
 * Deferred getter over one foreground style: selector 0 yields the style's alpha boxed as a Float, and
 * any other selector yields the style itself.
 */
package app.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleProvider extends Lambda implements Function0 {
    public final int selector;
    public final TextForegroundStyle style;

    public StyleProvider(TextForegroundStyle style, int selector) {
        super(0);
        this.selector = selector;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Float.valueOf(this.style.getAlpha());
            default:
                return this.style;
        }
    }
}
