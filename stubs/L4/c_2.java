package L4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Adapter for kotlinx.coroutines.flow.internal.FusibleFlow.DefaultImpls under the name L4.c_2: a is
 * fuse$default without its trailing Object parameter (R8 dropped it), so the map can't say it; Java
 * can't call the synthetic $default, so the defaults are applied here.
 */
public final class c_2 {
    private c_2() {
    }

    public static K4.h_2 a(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3; // Channel.OPTIONAL_CHANNEL
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // K4.h_2 is the files' compile-time name of Flow; the build maps it back to Flow.
        return (K4.h_2) flow.fuse(context, capacity, onBufferOverflow);
    }
}
