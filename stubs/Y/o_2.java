package Y;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Adapter for androidx.compose.runtime.snapshots.SnapshotKt under the name Y.o_2, for the
 * global-write-observer handle R8 merged into app.actions.CallbackAdapter: b is its lock
 * (getLock()); h its private globalWriteObservers and a() its private advanceGlobalSnapshot(),
 * which the map can't say. h is a copy of the real list, taken when the class loads and after each
 * a(); a() takes out of the real list what was taken out of h since (so observers registered
 * meanwhile stay), then advances the global snapshot, both by reflection.
 */
public final class o_2 {
    public static final Object b = SnapshotKt.getLock();
    public static List h = read();
    private static List copy = h;

    private o_2() {
    }

    public static void a() {
        try {
            Field observers = SnapshotKt.class.getDeclaredField("globalWriteObservers");
            observers.setAccessible(true);
            synchronized (b) {
                List kept = new java.util.ArrayList((List) observers.get(null));
                for (Object observer : copy) {
                    if (!h.contains(observer)) kept.remove(observer);
                }
                observers.set(null, kept);
            }
            Method advance = SnapshotKt.class.getDeclaredMethod("advanceGlobalSnapshot");
            advance.setAccessible(true);
            advance.invoke(null);
            h = copy = read();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List read() {
        try {
            Field observers = SnapshotKt.class.getDeclaredField("globalWriteObservers");
            observers.setAccessible(true);
            return (List) observers.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
