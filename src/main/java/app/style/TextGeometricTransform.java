/*
 * Immutable horizontal scale and skew pair for text; Default means scale 1 and no skew.
 */
package app.style;

import util.MathUtils;

public final class TextGeometricTransform {

    public static final TextGeometricTransform Default = new TextGeometricTransform(1.0f, 0.0f);
    public final float skewX;
    public final float scaleX;

    /**
     * Parameter order is scale first, then skew, as in Default's (1.0f, 0.0f).
     */
    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Plain == means an instance with a NaN field equals only itself through the identity
        // check, and 0.0f equals -0.0f.
        if (this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // scaleX is weighted by 31 and skewX added, the same scheme as the other style classes.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return MathUtils.appendAndClose(sb, this.skewX, ')');
    }
}
