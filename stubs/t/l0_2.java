package t;

import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Adapter for androidx.compose.animation.core.VectorConvertersKt under the name t.l0_2: a is its private field
 * FloatToVector, whose public accessor is getVectorConverter(Float.Companion), not a getter the build can find from
 * the field's name, so the map can't say it. The files read it (as t.k0_2, i.e. TwoWayConverter) and drop it.
 */
public final class l0_2 {
    public static final k0_2 a = (k0_2) VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private l0_2() {
    }
}
