package composables;

/**
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
 * composables.ComposableFunction: the same as W.a_2 (which it extends), for the files that use this name.
 */
public class ComposableFunction extends W.a_2 {
    public ComposableFunction(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected ComposableFunction(Object fn) {
        super(fn);
    }

    /** the real function object under this name */
    public static ComposableFunction wrap(Object fn) {
        return fn == null || fn instanceof ComposableFunction ? (ComposableFunction) fn : new ComposableFunction(fn);
    }
}
