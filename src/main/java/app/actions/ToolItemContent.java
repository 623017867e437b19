/*
 * Renders one of two tool rows inside a lazy list item, chosen by caseId: joining photos into a
 * PDF, or extracting text from an image. Each call first checks its flags and the composer, and
 * may return early without drawing. Otherwise it hands an icon, a title, a subtitle and a
 * PickMediaAction wrapping the stored launcher to FileItemKt.FileEntryRow. ToolsListBuilder
 * creates one instance per row, with caseId 0 and 1.
 */
package app.actions;

import A3.S4_2;

public final class ToolItemContent extends x4.l_2 implements w4.f_2 {
    /**
     * Selects the row that invoke renders. 0 gives the photos-to-PDF row, and any other value
     * gives the text-extraction row.
     */
    public final int caseId;
    /**
     * Launcher wrapped in the row's PickMediaAction. The same instance is used whichever case
     * runs.
     */
    public final d.h_2 launcher;

    /**
     * super(3) matches invoke's three arguments: the item scope, the composer and an int of flags.
     */
    public ToolItemContent(d.h_2 launcher, int caseId) {
        super(3);
        this.caseId = caseId;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j4.n_2 unit = j4.n_2.a;
        d.h_2 launcher = this.launcher;
        switch (caseId) {
            case 0: {
                z.b_2 item = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", item);
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((flags & 0x51) == 16) {
                    // Reached only when flags has bit 0x10 set and bits 0x40 and 0x01 clear. For
                    // example, 16 masks to 16 and may skip, while 17 masks to 17 and 80 masks to
                    // 80, so both of those always render.
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The icon is built on first use and stored in S4_2.a. Later compositions reuse
                // that vector instead of replaying the whole path.
                k0.e_2 icon = S4_2.a;
                if (icon == null) {
                    // The path calls below run in a fixed order, and reordering them changes the
                    // shape. The finished path is added to the builder together with brush, and
                    // b() then produces the icon.
                    k0.d_2 builder = new k0.d_2("Filled.PictureAsPdf", false);
                    g0.H_2 brush = new g0.H_2(g0.p_2.b);
                    O.Y0_2 pathBuilder = new O.Y0_2(2);
                    pathBuilder.k(20.0F, 2.0F);
                    pathBuilder.i(8.0F, 2.0F);
                    pathBuilder.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.p(12.0F);
                    pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.h(12.0F);
                    pathBuilder.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.i(22.0F, 4.0F);
                    pathBuilder.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.d();
                    pathBuilder.k(11.5F, 9.5F);
                    pathBuilder.f(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    pathBuilder.i(9.0F, 11.0F);
                    pathBuilder.p(2.0F);
                    pathBuilder.i(7.5F, 13.0F);
                    pathBuilder.i(7.5F, 7.0F);
                    pathBuilder.i(10.0F, 7.0F);
                    pathBuilder.f(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    pathBuilder.p(1.0F);
                    pathBuilder.d();
                    pathBuilder.k(16.5F, 11.5F);
                    pathBuilder.f(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    pathBuilder.h(-2.5F);
                    pathBuilder.i(12.5F, 7.0F);
                    pathBuilder.i(15.0F, 7.0F);
                    pathBuilder.f(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    pathBuilder.p(3.0F);
                    pathBuilder.d();
                    pathBuilder.k(20.5F, 8.5F);
                    pathBuilder.i(19.0F, 8.5F);
                    pathBuilder.p(1.0F);
                    pathBuilder.h(1.5F);
                    pathBuilder.i(20.5F, 11.0F);
                    pathBuilder.i(19.0F, 11.0F);
                    pathBuilder.p(2.0F);
                    pathBuilder.h(-1.5F);
                    pathBuilder.i(17.5F, 7.0F);
                    pathBuilder.h(3.0F);
                    pathBuilder.p(1.5F);
                    pathBuilder.d();
                    pathBuilder.k(9.0F, 9.5F);
                    pathBuilder.h(1.0F);
                    pathBuilder.p(-1.0F);
                    pathBuilder.i(9.0F, 8.5F);
                    pathBuilder.p(1.0F);
                    pathBuilder.d();
                    pathBuilder.k(4.0F, 6.0F);
                    pathBuilder.i(2.0F, 6.0F);
                    pathBuilder.p(14.0F);
                    pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.h(14.0F);
                    pathBuilder.p(-2.0F);
                    pathBuilder.i(4.0F, 20.0F);
                    pathBuilder.i(4.0F, 6.0F);
                    pathBuilder.d();
                    pathBuilder.k(14.0F, 11.5F);
                    pathBuilder.h(1.0F);
                    pathBuilder.p(-3.0F);
                    pathBuilder.h(-1.0F);
                    pathBuilder.p(3.0F);
                    pathBuilder.d();
                    k0.d_2.a(builder, pathBuilder.j_2, brush);
                    icon = builder.b();
                    S4_2.a = icon;
                }
                // Selector 2 on PickMediaAction marks this row's request. The text row below uses
                // 3, so both rows share one action type and differ only by that number.
                FileItemKt.FileEntryRow(icon, "Juntar fotos em PDF", "Uma p\u00e1gina por foto ou todas numa p\u00e1gina s\u00f3", null, null, new PickMediaAction(launcher, 2), composer, 432);
                return unit;
            }
            // Every caseId except 0 ends here, so ToolsListBuilder's caseId 1 gives the
            // text-extraction row. Its icon comes from C3.V_2.a() on every call and does not use
            // the S4_2.a cache.
            default: {
                z.b_2 item = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", item);
                if ((flags & 0x51) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                FileItemKt.FileEntryRow(C3.V_2.a(), "Extrair texto de imagem", "Copie c\u00f3digo Pix, boleto, rastreio, endere\u00e7o\u2026", null, null, new PickMediaAction(launcher, 3), composer, 432);
                return unit;
            }
        }
    }
}
