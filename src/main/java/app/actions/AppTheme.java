/*
 * Builds a light and a dark color scheme, one typography set and one shape set once at class
 * initialization. ThemedContent then picks one of the two schemes from the current Configuration
 * on each call. It hands that scheme, with the shared shapes and typography, to M.t0_2.j around
 * the caller's content.
 */
package app.actions;

import C3.G4_2;

import M.b2_2;
import M.e3;

import android.content.res.Configuration;

import r8.AndroidCompositionLocals_androidKt;

public abstract class AppTheme {
    public static final M.k0_2 lightColors;
    public static final M.k0_2 darkColors;
    public static final e3 typography;
    public static final b2_2 shapes;

    static {
        // neutral fills three slots of the light scheme, including the one just before the
        // trailing 867701776 and 8.
        long neutral = g0.p_2.c;
        // The light scheme goes through M.m0_2.e, while the dark one calls the M.k0_2 constructor
        // directly with every slot filled.
        lightColors = M.m0_2.e(ColorPalette.colorBlue, neutral, g0.A_2.c(4291815903L), g0.A_2.c(4278204459L),
                ColorPalette.colorDarkBlue, neutral, g0.A_2.c(4294959313L), g0.A_2.c(4281996294L),
                g0.A_2.c(4284115852L), g0.A_2.c(4292731891L), ColorPalette.colorRed, g0.A_2.c(4279966746L),
                ColorPalette.colorRed, g0.A_2.c(4279966746L), g0.A_2.c(4293518812L), g0.A_2.c(4283060043L),
                ColorPalette.colorLavender, g0.A_2.c(4286218363L), g0.A_2.c(4292268744L), g0.A_2.c(4294045415L),
                g0.A_2.c(4293650399L), g0.A_2.c(4293255640L), g0.A_2.c(4294769398L), neutral, 867701776, 8);
        // Kept in a local so one color fills both the first slot and a later slot of the dark
        // scheme.
        long darkPrimary = g0.A_2.c(4287026364L);
        darkColors = M.Reshaped.colorScheme(darkPrimary, g0.A_2.c(4278204459L), g0.A_2.c(4279521343L),
                g0.A_2.c(4291815903L), N.d_2.c, g0.A_2.c(4294948242L), g0.A_2.c(4283768848L),
                g0.A_2.c(4285740318L), g0.A_2.c(4294959313L), g0.A_2.c(4290365156L), N.d_2.g,
                g0.A_2.c(4282338150L), N.d_2.h, ColorPalette.colorTeal, g0.A_2.c(4293125086L),
                ColorPalette.colorTeal, g0.A_2.c(4293125086L), g0.A_2.c(4282337605L), g0.A_2.c(4290759107L),
                darkPrimary, N.d_2.d, N.d_2.b, g0.A_2.c(4294948011L), N.d_2.e, N.d_2.a, N.d_2.f,
                g0.A_2.c(4287206286L), g0.A_2.c(4282337605L), N.d_2.i, N.d_2.j, N.d_2.k,
                g0.A_2.c(4280033567L), g0.A_2.c(4280691497L), g0.A_2.c(4281415220L), g0.A_2.c(4279770139L),
                g0.A_2.c(4278980366L));
        H0.k_2 headingWeight = H0.k_2.o;
        H0.k_2 titleWeight = H0.k_2.n;
        // The first three styles share headingWeight and the last three titleWeight; only the
        // first two set a letter spacing, -0.5 then -0.3.
        typography = M.Reshaped.typography(
                M.Reshaped.copy(N.E_2.f, 0L, 0L, headingWeight, null, G4_2.a(-0.5), 0L, null, null, 16777083),
                M.Reshaped.copy(N.E_2.h, 0L, 0L, headingWeight, null, G4_2.a(-0.3), 0L, null, null, 16777083),
                M.Reshaped.copy(N.E_2.i, 0L, 0L, headingWeight, null, 0L, 0L, null, null, 16777211),
                M.Reshaped.copy(N.E_2.m, 0L, 0L, titleWeight, null, 0L, 0L, null, null, 16777211),
                M.Reshaped.copy(N.E_2.n, 0L, 0L, titleWeight, null, 0L, 0L, null, null, 16777211),
                M.Reshaped.copy(N.E_2.j, 0L, 0L, titleWeight, null, 0L, 0L, null, null, 16777211), 28427);
        shapes = M.Reshaped.shapes(E.e_2.a(10), E.e_2.a(16), E.e_2.a(24), E.e_2.a(32), 1);
    }

    public static final void ThemedContent(W.a_2 content, O.n_2 composer, int changed) {
        O.r_2 composerImpl = (O.r_2) composer;
        composerImpl.X(-72048892);
        int dirty;
        // When the bits 0xe of changed are clear, dirty comes from composerImpl.i(content); for
        // example, changed 0 with i false gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2 and C() true, Q() runs and M.t0_2.j is not called on this pass.
        if ((dirty & 0xb) == 2 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            // Night-mode bits of uiMode select the dark scheme.
            M.k0_2 colorScheme = (((Configuration) composerImpl.m(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32
                    ? darkColors
                    : lightColors;
            // Example: dirty 4 gives 4 << 9 = 0x800, which the 0x1c00 mask keeps, and OR 0x1b0
            // gives 0x9b0.
            int flags = dirty << 9 & 0x1c00 | 0x1b0;
            M.t0_2.j(colorScheme, shapes, typography, content, composerImpl, flags);
        }
        // The ThemedContentRestart stored in scope.d captures the original changed, not dirty.
        O.s0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new ThemedContentRestart(content, changed, 1));
        }
    }
}
