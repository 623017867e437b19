/*
 * Packs x's raw float bits into the high 32 bits and y's into the low 32; the mask stops a
 * negative y from sign-extending.
 */
package app.cleanup;

public abstract class FloatPacking {
    public static final long packFloats(float x, float y) {
        long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
        int ignored = f0.f_2.d;
        return packed;
    }
}
