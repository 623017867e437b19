/*
 * Wraps one long color as a ColorProvider value whose equality, hash and text form depend on that
 * color alone.
 */
package color.provider;

import g0.p_2;

public final class FixedColorProvider implements ColorProvider {
    public final long color;

    public FixedColorProvider(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedColorProvider)) {
            return false;
        }
        FixedColorProvider fixedColorProvider = (FixedColorProvider) obj;
        // Equality is decided by p_2.c on the two colors, not by comparing the longs directly.
        if (!p_2.c(this.color, fixedColorProvider.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "FixedColorProvider(color=" + p_2.i(this.color) + ')';
    }
}
