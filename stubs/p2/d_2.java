package p2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the Saver that androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) makes (its class,
 * SaverKt$Saver$1, is not public) under the name p2.d_2: new d_2(save, restore) is that call, so the map can't say
 * it. This class hands save and restore on to the real Saver.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Saver {
    private final Saver saver;

    public d_2(Function2 save, Function1 restore) {
        this.saver = SaverKt.Saver(save, restore);
    }

    /** wraps a real Saver under this name */
    public d_2(Saver saver) {
        this.saver = saver;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return saver.restore(value);
    }

    /** the real Saver */
    public Saver saver() {
        return saver;
    }
}
