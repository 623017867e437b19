/*
 * Wraps a Compose composable function object and forwards each invoke overload to it, casting fn
 * to the Kotlin FunctionN whose arity is that overload's full argument count. Overloads with ten
 * or more leading arguments carry two trailing Integer values, so they go to Function13 through
 * Function21. Each leading argument passes through u first, while the Composer and Integer values
 * go on as given. Unlike the library class, which tracks recomposition scopes inside its own
 * invoke, this one tracks nothing itself: all tracking is whatever fn does. Its equality and hash
 * follow fn, not its own identity.
 */
package W;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaImpl under the name W.a_2. The files build it as
 * new a_2(key, block, tracked), while the real constructor is (int key, boolean tracked, Object block), and the
 * class is final, so the map can't say it: this class holds the real lambda and hands every invoke on to it.
 * Arguments that are O.E0_2 (the boxed SkippableUpdater the files build with new) are handed on as the real
 * SkippableUpdater. Two a_2 over the same real lambda are equal, so Composer.changed() still sees them as unchanged.
 * W.f_2.b wraps the real composableLambda(...) result with wrap(...);
 * a name that stands for LayoutKt.modifierMaterializerOf (s0.V_2.i) can do the same.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements ComposableLambda {
    /** the real function: a ComposableLambdaImpl, or any other Kotlin function object */
    public final Object fn;

    public a_2(int key, Object block, boolean tracked) {
        this.fn = new ComposableLambdaImpl(key, tracked, block);
    }

    protected a_2(Object fn) {
        this.fn = fn instanceof a_2 ? ((a_2) fn).fn : fn;
    }

    /** the real function object under this name (an a_2 is returned as it is) */
    public static a_2 wrap(Object fn) {
        return fn == null || fn instanceof a_2 ? (a_2) fn : new a_2(fn);
    }

    private static Object u(Object arg) {
        return O.E0_2.unwrap(arg);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 ? fn.equals(((a_2) other).fn) : fn.equals(other);
    }

    @Override
    public int hashCode() {
        return fn.hashCode();
    }

    @Override
    public String toString() {
        return fn.toString();
    }

    @Override
    public Object invoke(androidx.compose.runtime.Composer p1, java.lang.Integer p2) {
        return ((kotlin.jvm.functions.Function2) fn).invoke(p1, p2);
    }

    @Override
    public Object invoke(java.lang.Object p1, androidx.compose.runtime.Composer p2, java.lang.Integer p3) {
        return ((kotlin.jvm.functions.Function3) fn).invoke(u(p1), p2, p3);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, androidx.compose.runtime.Composer p3, java.lang.Integer p4) {
        return ((kotlin.jvm.functions.Function4) fn).invoke(u(p1), u(p2), p3, p4);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, androidx.compose.runtime.Composer p4, java.lang.Integer p5) {
        return ((kotlin.jvm.functions.Function5) fn).invoke(u(p1), u(p2), u(p3), p4, p5);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, androidx.compose.runtime.Composer p5, java.lang.Integer p6) {
        return ((kotlin.jvm.functions.Function6) fn).invoke(u(p1), u(p2), u(p3), u(p4), p5, p6);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, androidx.compose.runtime.Composer p6, java.lang.Integer p7) {
        return ((kotlin.jvm.functions.Function7) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), p6, p7);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, androidx.compose.runtime.Composer p7, java.lang.Integer p8) {
        return ((kotlin.jvm.functions.Function8) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), p7, p8);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, androidx.compose.runtime.Composer p8, java.lang.Integer p9) {
        return ((kotlin.jvm.functions.Function9) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), p8, p9);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, androidx.compose.runtime.Composer p9, java.lang.Integer p10) {
        return ((kotlin.jvm.functions.Function10) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), p9, p10);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, androidx.compose.runtime.Composer p10, java.lang.Integer p11) {
        return ((kotlin.jvm.functions.Function11) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), p10, p11);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, androidx.compose.runtime.Composer p11, java.lang.Integer p12, java.lang.Integer p13) {
        return ((kotlin.jvm.functions.Function13) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), p11, p12, p13);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, androidx.compose.runtime.Composer p12, java.lang.Integer p13, java.lang.Integer p14) {
        return ((kotlin.jvm.functions.Function14) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), p12, p13, p14);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, androidx.compose.runtime.Composer p13, java.lang.Integer p14, java.lang.Integer p15) {
        return ((kotlin.jvm.functions.Function15) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), p13, p14, p15);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, androidx.compose.runtime.Composer p14, java.lang.Integer p15, java.lang.Integer p16) {
        return ((kotlin.jvm.functions.Function16) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), p14, p15, p16);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, androidx.compose.runtime.Composer p15, java.lang.Integer p16, java.lang.Integer p17) {
        return ((kotlin.jvm.functions.Function17) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), u(p14), p15, p16, p17);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, androidx.compose.runtime.Composer p16, java.lang.Integer p17, java.lang.Integer p18) {
        return ((kotlin.jvm.functions.Function18) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), u(p14), u(p15), p16, p17, p18);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, androidx.compose.runtime.Composer p17, java.lang.Integer p18, java.lang.Integer p19) {
        return ((kotlin.jvm.functions.Function19) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), u(p14), u(p15), u(p16), p17, p18, p19);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, java.lang.Object p17, androidx.compose.runtime.Composer p18, java.lang.Integer p19, java.lang.Integer p20) {
        return ((kotlin.jvm.functions.Function20) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), u(p14), u(p15), u(p16), u(p17), p18, p19, p20);
    }

    @Override
    public Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, java.lang.Object p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, androidx.compose.runtime.Composer p19, java.lang.Integer p20, java.lang.Integer p21) {
        return ((kotlin.jvm.functions.Function21) fn).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), u(p6), u(p7), u(p8), u(p9), u(p10), u(p11), u(p12), u(p13), u(p14), u(p15), u(p16), u(p17), u(p18), p19, p20, p21);
    }
}
