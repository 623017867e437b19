package M;

/**
 * Adapter for androidx.compose.material3.ColorSchemeKt under the name M.m0_2: a = LocalColorScheme (read through the
 * public getter); e = lightColorScheme-C-Xl9yA$default after R8 removed the 12 parameters that every call left to their
 * defaults (slots 4, 10, 12, 19, 20, 21, 23, 24, 25, 28, 29 and 35, the set bits of the two masks), so the map can't say it.
 * The values are put back in their slots and the library's $default fills the defaulted ones.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static final O.a1_2 a = (O.a1_2) (Object) stubsupport.material3.ColorSchemes.localColorScheme();

    @SuppressWarnings("unchecked")
    public static <T> T e(long v0, long v1, long v2, long v3, long v4, long v5, long v6, long v7, long v8, long v9, long v10, long v11,
            long v12, long v13, long v14, long v15, long v16, long v17, long v18, long v19, long v20, long v21, long v22, long v23,
            int mask0, int mask1) {
        long[] given = {v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23};
        long[] s = new long[36];
        int k = 0;
        for (int i = 0; i < 36; i++) {
            boolean dflt = i < 32 ? (mask0 >>> i & 1) != 0 : (mask1 >>> (i - 32) & 1) != 0;
            if (!dflt) s[i] = given[k++];
        }
        return (T) stubsupport.material3.ColorSchemes.lightColorSchemeDefault(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26],
                s[27], s[28], s[29], s[30], s[31], s[32], s[33], s[34], s[35], mask0, mask1, null);
    }
}
