package X;

import androidx.compose.runtime.saveable.SaverKt;

/**
 * Adapter for androidx.compose.runtime.saveable.SaverKt under the name X.k_2: a is the private AutoSaver field,
 * typed as p2.d_2 (the Saver class that Saver(...) makes), so the map can't say it; a holds SaverKt.autoSaver().
 */
public final class k_2 {
    public static final p2.d_2 a = new p2.d_2(SaverKt.autoSaver());

    private k_2() {
    }
}
