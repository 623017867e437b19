package y3;

import android.content.ClipData;

/**
 * Stand-in for Play services' PendingIntent-compat helper under the name y3.p0_2: a(flags, mask)
 * tells whether all the mask's bits are set; the field a is the placeholder ClipData it fills in.
 */
public final class p0_2 {
    public static final ClipData a = ClipData.newPlainText("", "");

    private p0_2() {
    }

    public static boolean a(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
