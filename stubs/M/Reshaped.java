package M;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Adapter for what R8 reshaped in AppTheme's theme values, with no library counterpart the map can name:
 * the ColorScheme constructor (36 colours, its DefaultConstructorMarker form), TextStyle.copy-p1EtxEg$default with
 * the parameters every call left to their defaults removed, and the $default constructors of Typography and Shapes
 * with their defaulted parameters removed (a set mask bit = "default"). AppTheme calls these instead of new M.k0_2(...),
 * C0.y_2.a(...), new e3(..., mask) and new b2_2(..., mask).
 */
@SuppressWarnings("unchecked")
public final class Reshaped {
    private Reshaped() {
    }

    /** ColorScheme(...) in its constructor order (…, scrim, surfaceBright, surfaceDim, surfaceContainer…) */
    public static <T> T colorScheme(long... c) {
        // darkColorScheme takes surfaceDim last; every slot is given, so which builder makes the scheme does not matter
        return (T) stubsupport.material3.ColorSchemes.darkColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
                c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29],
                c[31], c[32], c[33], c[34], c[35], c[30]);
    }

    /** style.copy(fontWeight = weight, letterSpacing = letterSpacing), each only where mask's bit (2, 7) is clear */
    public static <T> T copy(Object style, long color, long fontSize, Object weight, Object fontStyle, long letterSpacing, long background,
            Object a, Object b, int mask) {
        return (T) stubsupport.text.TextStyles.copyDefault((stubsupport.text.TextStyles) style, color, fontSize, (H0.k_2) weight, null, null, null, null,
                letterSpacing, null, null, null, background, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, mask, null);
    }

    /** Typography(15 styles) from the given ones, in order, where mask's bit is clear and the default where it is set */
    public static <T> T typography(Object s0, Object s1, Object s2, Object s3, Object s4, Object s5, int mask) {
        Typography d = new Typography();
        TextStyle[] all = {d.getDisplayLarge(), d.getDisplayMedium(), d.getDisplaySmall(), d.getHeadlineLarge(), d.getHeadlineMedium(),
                d.getHeadlineSmall(), d.getTitleLarge(), d.getTitleMedium(), d.getTitleSmall(), d.getBodyLarge(), d.getBodyMedium(),
                d.getBodySmall(), d.getLabelLarge(), d.getLabelMedium(), d.getLabelSmall()};
        Object[] given = {s0, s1, s2, s3, s4, s5};
        int k = 0;
        for (int i = 0; i < all.length; i++) if ((mask >>> i & 1) == 0) all[i] = (TextStyle) given[k++];
        return (T) new Typography(all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10], all[11], all[12],
                all[13], all[14]);
    }

    /** Shapes(extraSmall, small, medium, large, extraLarge) with extraSmall defaulted (mask 1) */
    public static <T> T shapes(Object small, Object medium, Object large, Object extraLarge, int mask) {
        Shapes d = new Shapes();
        return (T) new Shapes(d.getExtraSmall(), (CornerBasedShape) small, (CornerBasedShape) medium, (CornerBasedShape) large,
                (CornerBasedShape) extraLarge);
    }
}
