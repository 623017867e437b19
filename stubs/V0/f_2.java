package V0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for V0.f_2, a holder of R8-made outline helpers (no library counterpart): short runs of Compose runtime
 * calls, hash steps and string concatenations that R8 moved out of many methods. Each method does what the outlined
 * code did. ComposerImpl.end(isNode) is private: end(false) is endReplaceableGroup() and end(true) is endNode().
 */
public final class f_2 {
    private f_2() {
    }

    static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceableGroup();
    }

    /** (hash + Float.hashCode(value)) * multiplier */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** end(isNode); startReplaceableGroup(key); rememberedValue() */
    public static Object e(Composer composer, boolean isNode, int key) {
        end(composer, isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    public static String f(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, String value) {
        return prefix + value;
    }

    public static String j(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String k(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** the compound-key-hash step of Updater.set: updateRememberedValue(hash); apply(hash, block) */
    public static void r(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void s(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3) materializer).invoke(O.E0_2.unwrap(updater), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** end(a); end(b); end(c); end(d) */
    public static void u(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        end(composer, a);
        end(composer, b);
        end(composer, c);
        end(composer, d);
    }
}
