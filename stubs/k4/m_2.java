package k4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for kotlin.collections.CollectionsKt under the name k4.m_2: A is joinToString$default with
 * the limit and truncated parameters removed by R8, so the map can't say it; the rest hand on directly.
 */
public final class m_2 {
    private m_2() {
    }

    /** joinToString$default without limit and truncated (limit -1, truncated "..."); mask bits 1, 2, 4, 32 default separator, prefix, postfix, transform. */
    public static String A(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List E(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List p(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static Object t(List list) {
        return CollectionsKt.first(list);
    }

    public static Object v(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
