/*
 * Provides sixteen shared two-argument content lambdas, one per caseId. Each one emits either a
 * text label through c3_2.b or a vector icon through M.S0_2.a. Every call gets a composer-typed
 * first argument and a Number second argument, and each case runs the same early-return guard
 * before emitting anything. Icons built here are made once, when first needed, and cached in
 * static fields of other classes (i5.b, P4_2.a, t4_2.a, a4_2.a, k4_2.a, y4_2.a), so every later
 * call from any instance reuses the stored object. Three cases take their vectors from factory
 * calls instead, and caseId 7 emits nothing.
 */
package app.actions;

import A3.P4_2;
import A3.a4_2;
import A3.i5;
import A3.k4_2;
import A3.t4_2;
import A3.w4_2;
import A3.y4_2;

import M.c3_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Composable content for app bar icons and labels; caseId picks the variant.
public final class ActionIcons extends Lambda implements Function2 {
    /**
     * Each constant's second argument is the caseId matched in invoke, 0 through 15 in declaration
     * order. The first argument, 2, goes to Lambda as the arity and matches invoke's two
     * parameters.
     */
    public static final ActionIcons refreshIcon = new ActionIcons(2, 0);
    public static final ActionIcons moreVertIcon = new ActionIcons(2, 1);
    public static final ActionIcons selectAllIcon = new ActionIcons(2, 2);
    public static final ActionIcons clearSelectionIcon = new ActionIcons(2, 3);
    public static final ActionIcons neverSuggestIcon = new ActionIcons(2, 4);
    public static final ActionIcons checkIcon = new ActionIcons(2, 5);
    public static final ActionIcons arrowBackIcon = new ActionIcons(2, 6);
    public static final ActionIcons emptyIcon = new ActionIcons(2, 7);
    public static final ActionIcons addIcon = new ActionIcons(2, 8);
    public static final ActionIcons addLabel = new ActionIcons(2, 9);
    public static final ActionIcons exampleLabel = new ActionIcons(2, 10);
    public static final ActionIcons searchIcon = new ActionIcons(2, 11);
    public static final ActionIcons clearIcon = new ActionIcons(2, 12);
    public static final ActionIcons emptyTrashQuestion = new ActionIcons(2, 13);
    public static final ActionIcons restoreIcon = new ActionIcons(2, 14);
    public static final ActionIcons deleteForeverIcon = new ActionIcons(2, 15);
    /**
     * Read on every invoke to choose the branch. Values 0 to 14 hit their own cases, while 15 or
     * any other int falls to default, which draws the delete-forever icon.
     */
    public final int caseId;

    /**
     * arity is handed to Lambda as given, and caseId is kept without a range check, so out-of-range
     * ids are accepted and routed to default.
     */
    public ActionIcons(int arity, int caseId) {
        super(arity);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this one Unit, so a caller cannot tell from the result whether
        // content was emitted or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                O.n_2 composer = (O.n_2) composerArg;
                // This guard is repeated in every case, and changedArg must be a Number or the cast
                // throws. When changedArg & 11 equals 2 and C() on the composer returns true, Q() is
                // called and the case returns before building or emitting anything. Example: changedArg =
                // 2 gives 2 & 11 = 2, so C() is checked; changedArg = 3 gives 3, so the case always emits.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The cache is read first, and only a null field triggers the build block. Its
                // result is written back before use, so repeated compositions skip the path
                // construction entirely.
                k0.e_2 icon = i5.b;
                if (icon == null) {
                    // The name string is only handed to the builder. The false here differs from
                    // the true used for the back arrow.
                    k0.d_2 builder = new k0.d_2("Filled.Refresh", false);
                    // One solid fill from g0.p_2.b is paired with the single path added below.
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    // The order of calls on path is the outline itself; moving, dropping or
                    // reordering a call changes the shape read back through path.j_2 below.
                    path.k(17.65f, 6.35f);
                    path.e(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    path.f(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path.m(3.57f, 8.0f, 7.99f, 8.0f);
                    path.f(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path.h(-2.08f);
                    path.f(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path.f(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path.m(2.69f, -6.0f, 6.0f, -6.0f);
                    path.f(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    path.i(13.0f, 11.0f);
                    path.h(7.0f);
                    path.o(4.0f);
                    path.j(-2.35f, 2.35f);
                    path.d();
                    // Hands the accumulated nodes and the fill to the builder. This has to run
                    // before b(), since b() produces the vector that gets cached.
                    k0.d_2.a(builder, path.j_2, fill);
                    k0.e_2 built = builder.b();
                    // Because the cache is written before emitting, only the first call ever pays
                    // for the build.
                    i5.b = built;
                    icon = built;
                }
                // Emits the cached vector with the text "Atualizar". null and 0L fill the third
                // and fourth arguments, and 48, 12 are the trailing values shared by most icon
                // cases.
                M.S0_2.a(icon, "Atualizar", null, 0L, composer, 48, 12);
                return unit;
            }
            case 1: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Same lazy-cache pattern as case 0, keyed on P4_2.a instead of i5.b.
                k0.e_2 icon = P4_2.a;
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.MoreVert", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    // Three subpaths start at (12, 8), (12, 10) and (12, 16). Each repeats the
                    // same four following calls and is followed by d() before the next k() begins
                    // another.
                    path.k(12.0f, 8.0f);
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.m(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.m(0.9f, 2.0f, 2.0f, 2.0f);
                    path.d();
                    path.k(12.0f, 10.0f);
                    path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.m(0.9f, 2.0f, 2.0f, 2.0f);
                    path.m(2.0f, -0.9f, 2.0f, -2.0f);
                    path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.d();
                    path.k(12.0f, 16.0f);
                    path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.m(0.9f, 2.0f, 2.0f, 2.0f);
                    path.m(2.0f, -0.9f, 2.0f, -2.0f);
                    path.m(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    k0.e_2 built = builder.b();
                    P4_2.a = built;
                    icon = built;
                }
                // Same emission as case 0 but with the text "Mais".
                M.S0_2.a(icon, "Mais", null, 0L, composer, 48, 12);
                return unit;
            }
            case 2: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Text-only case: the literal is the first argument to c3_2.b, and every optional
                // argument is null or zero. The trailing 6, 0 and 131070 are identical across
                // cases 2, 3, 4, 9, 10 and 13, so only the string differs.
                c3_2.b("Selecionar tudo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 3: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                c3_2.b("Limpar seleção", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 4: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                c3_2.b("Nunca sugerir os selecionados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 5: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Builds its node list directly instead of through O.Y0_2. The 32 is only the
                // ArrayList's initial capacity, and the last element is the shared k0.h_2.b node.
                k0.e_2 icon = t4_2.a;
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.Check", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new k0.l_2(9.0f, 16.17f));
                    nodes.add(new k0.k_2(4.83f, 12.0f));
                    nodes.add(new k0.p_2(-1.42f, 1.41f));
                    nodes.add(new k0.k_2(9.0f, 19.0f));
                    nodes.add(new k0.k_2(21.0f, 7.0f));
                    nodes.add(new k0.p_2(-1.41f, -1.41f));
                    nodes.add(k0.h_2.b);
                    // The raw list is passed where the other cases pass path.j_2.
                    k0.d_2.a(builder, nodes, fill);
                    k0.e_2 built = builder.b();
                    t4_2.a = built;
                    icon = built;
                }
                // Unlike every other icon, the second argument is null and the third is
                // c_2.h(a0.l_2.b, 16), with trailing 432 and 8 instead of 48 and 12.
                M.S0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(a0.l_2.b, 16), 0L, composer, 432, 8);
                return unit;
            }
            case 6: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                k0.e_2 icon = a4_2.a;
                if (icon == null) {
                    // This is the only builder created with true as its second argument; every
                    // other cached icon passes false.
                    k0.d_2 builder = new k0.d_2("AutoMirrored.Filled.ArrowBack", true);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(20.0f, 11.0f);
                    path.g(7.83f);
                    path.j(5.59f, -5.59f);
                    path.i(12.0f, 4.0f);
                    path.j(-8.0f, 8.0f);
                    path.j(8.0f, 8.0f);
                    path.j(1.41f, -1.41f);
                    path.i(7.83f, 13.0f);
                    path.g(20.0f);
                    path.p(-2.0f);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    k0.e_2 built = builder.b();
                    a4_2.a = built;
                    icon = built;
                }
                // Text "Voltar", with the same trailing values as case 0.
                M.S0_2.a(icon, "Voltar", null, 0L, composer, 48, 12);
                return unit;
            }
            case 7: {
                O.n_2 composer = (O.n_2) composerArg;
                // Emits nothing: after the guard, both branches return Unit, and Q() is the only
                // call this case can make. Content wrapping this instance, such as
                // OverflowItemHolder.emptyOverflowItem, therefore gets nothing from it.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                    }
                    return unit;
                }
                return unit;
            }
            case 8: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Lazy cache on k4_2.a, same pattern as case 0.
                k0.e_2 icon = k4_2.a;
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.Add", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(19.0f, 13.0f);
                    path.h(-6.0f);
                    path.p(6.0f);
                    path.h(-2.0f);
                    path.p(-6.0f);
                    path.g(5.0f);
                    path.p(-2.0f);
                    path.h(6.0f);
                    path.o(5.0f);
                    path.h(2.0f);
                    path.p(6.0f);
                    path.h(6.0f);
                    path.p(2.0f);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    k0.e_2 built = builder.b();
                    k4_2.a = built;
                    icon = built;
                }
                // null is passed here where cases 0, 1 and 6 pass a text string.
                M.S0_2.a(icon, null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 9: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                c3_2.b("Adicionar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 10: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // A literal example phrase; like the other labels, it is fixed text, not built
                // from any data.
                c3_2.b("ex.: foto do bolo no aniversário em junho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 11: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Takes its vector from C3.O_2.a() rather than from a cache in this class, and
                // passes null in place of text.
                M.S0_2.a(C3.O_2.a(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 12: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The vector comes from w4_2.a(), and the text is "Limpar".
                M.S0_2.a(w4_2.a(), "Limpar", null, 0L, composer, 48, 12);
                return unit;
            }
            case 13: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                c3_2.b("Esvaziar a lixeira?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 14: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Vector from C3.M_2.a() with text "Restaurar". No caching happens in this class
                // for cases 11, 12 and 14.
                M.S0_2.a(C3.M_2.a(), "Restaurar", null, 0L, composer, 48, 12);
                return unit;
            }
            // Covers caseId 15 and every value not matched above, so a bad id draws the
            // delete-forever icon instead of throwing.
            default: {
                O.n_2 composer = (O.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Lazy cache on y4_2.a, same pattern as case 0.
                k0.e_2 icon = y4_2.a;
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.DeleteForever", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    // Three subpaths begin at (6, 19), (8.46, 11.88) and (15.5, 4.0), each
                    // followed by d().
                    path.k(6.0f, 19.0f);
                    path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.h(8.0f);
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.i(18.0f, 7.0f);
                    path.i(6.0f, 7.0f);
                    path.p(12.0f);
                    path.d();
                    path.k(8.46f, 11.88f);
                    path.j(1.41f, -1.41f);
                    path.i(12.0f, 12.59f);
                    path.j(2.12f, -2.12f);
                    path.j(1.41f, 1.41f);
                    path.i(13.41f, 14.0f);
                    path.j(2.12f, 2.12f);
                    path.j(-1.41f, 1.41f);
                    path.i(12.0f, 15.41f);
                    path.j(-2.12f, 2.12f);
                    path.j(-1.41f, -1.41f);
                    path.i(10.59f, 14.0f);
                    path.j(-2.13f, -2.12f);
                    path.d();
                    path.k(15.5f, 4.0f);
                    path.j(-1.0f, -1.0f);
                    path.h(-5.0f);
                    path.j(-1.0f, 1.0f);
                    path.i(5.0f, 4.0f);
                    path.p(2.0f);
                    path.h(14.0f);
                    path.i(19.0f, 4.0f);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    k0.e_2 built = builder.b();
                    y4_2.a = built;
                    icon = built;
                }
                // Text "Apagar de vez", with the same trailing values as case 0.
                M.S0_2.a(icon, "Apagar de vez", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
