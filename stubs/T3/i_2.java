package T3;

import android.content.Context;

/** Stand-in for ML Kit's one-time module init under the name T3.i_2 (ML Kit can't run here): b does nothing. */
public final class i_2 {
    private i_2() {
    }

    public static void b(Context context, Object feature) {
    }
}
