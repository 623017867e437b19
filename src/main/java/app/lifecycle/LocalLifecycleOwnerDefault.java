/*
 * Default value factory for the fallback lifecycle-owner local: invoking it always throws, so a
 * read with nothing provided fails with an IllegalStateException.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalLifecycleOwnerDefault extends Lambda implements Function0 {
    public static final LocalLifecycleOwnerDefault Default = new LocalLifecycleOwnerDefault(0);

    public LocalLifecycleOwnerDefault(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }
}
