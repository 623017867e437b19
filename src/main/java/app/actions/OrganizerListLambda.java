/*
 * Supplies the content for the home screen: a padded screen body and a series of list items, each
 * drawn by one branch of invoke chosen by caseIndex. Every branch that needs an action wraps the
 * shared navController in a new NavigationAction with its own integer (0, then 4 to 12) and
 * hands it to a button or row. Except for case 0, all branches read the first argument as a z.b_2
 * item scope, the second as the composer and the third as int change flags, and call Q() instead
 * of emitting when the flags and C() allow. The default branch also builds the settings icon on
 * first use and caches it in C3.Q_2.a for later calls.
 */
package app.actions;

import A3.D4_2;
import A3.I4_2;
import A3.N4;
import A3.q4_2;
import A3.z4_2;

import app.cleanup.HomeScreenKt;
import app.cleanup.StorageScreens;

public final class OrganizerListLambda extends x4.l_2 implements w4.f_2 {

    public final int caseIndex;
    /**
     * Shared by every branch; each NavigationAction created below holds this same object, and
     * case 0 passes it straight to HomeScreen.
     */
    public final S1.A_2 navController;

    /**
     * The arity is fixed at 3 regardless of caseIndex, since every branch reads three arguments.
     */
    public OrganizerListLambda(S1.A_2 navController, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // change bits used when the padding argument is unchanged
        int sameFlag = 2;
        // These locals are read before the switch so every branch reuses the same modifier base,
        // callback and return value.
        a0.l_2 modifierCompanion = a0.l_2.b;
        S1.A_2 navController = this.navController;
        j4.n_2 unit = j4.n_2.a;
        switch (this.caseIndex) {

            case 0: {
                y.O_2 padding = (y.O_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("pad", padding);
                // When changed & 14 is zero, the flags are first widened with 4 if g(padding)
                // returns true and with sameFlag (2) otherwise; the result is then masked with 91.
                // Example: changed = 16 with g false gives 18, and 18 & 91 = 18, so C() decides
                // whether to skip; changed = 0 gives 2 and always composes.
                if ((((changed & 14) == 0 ? changed | (((O.r_2) composer).g(padding) ? 4 : sameFlag) : changed) & 91) == 18) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The received padding is applied to the bare modifier companion, so HomeScreen
                // gets no other modifiers from this branch.
                a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, padding);
                // Only the callback and the padded modifier vary; the six nulls and the trailing
                // int are fixed values.
                HomeScreenKt.HomeScreen(this.navController, paddedModifier, null, null, null, null, null, null, composer, 805306424);
                return unit;
            }


            case 1: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                // Item branches test only (changed & 81) == 16; unlike case 0 they never fold a
                // check of their scope argument into the flags.
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // x3.F_2.a runs before the button with a modifier built from the companion and 8,
                // so it always comes first in this item.
                x3.F_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8));
                // Integer 0 in the wrapper sets this button's target apart from the shortcut and
                // row targets that use 4 to 12; the button's content comes from
                // MenuItemHolder.openTrashItem.
                M.t0_2.n(new NavigationAction(navController, 0), null, false, null, null, null, null, null, null, MenuItemHolder.openTrashItem, composer, 805306368, 510);
                return unit;
            }


            case 2: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The header is emitted before the row, so it comes ahead of the shortcuts within
                // the same item.
                FileItemKt.SectionHeader("Atalhos", null, composer, 6);
                y.e_2 arrangement = y.j.a;
                // spacedBy(10) and a0.b_2.q feed y.W_2.a, which returns the measure policy that is
                // later stored on the row node.
                y.g_2 spacedBy = new y.g_2(10);
                // Row of shortcut buttons, laid out inline
                O.r_2 composerImpl = (O.r_2) composer;
                // From here to V0.f_2.u the row is built inline on composerImpl; the W calls, the
                // node creation and the closing call form one sequence whose order should be kept,
                // with the three buttons emitted inside it.
                composerImpl.W(693286680);
                s0.H_2 measurePolicy = y.W_2.a(spacedBy, a0.b_2.q, composerImpl);
                composerImpl.W(-1323940314);
                // The key hash is captured before the node is created, and is later compared with
                // L() to decide whether the update block runs.
                int compoundKeyHash = composerImpl.P_3;
                O.n0_2 localMap = composerImpl.p();
                u0.j.i.getClass();
                u0.n_2 nodeFactory = u0.i_2.b;
                W.a_2 rowContent = s0.V_2.i(modifierCompanion);
                // If O.s_2.F() returns, throw null raises a NullPointerException, so code past
                // this check only runs when composerImpl.a is an O.e_2.
                if (!(composerImpl.a instanceof O.e_2)) {
                    O.s_2.F();
                    throw null;
                }
                composerImpl.Z();
                // O_3 picks between o(nodeFactory), which receives u0.i_2.b, and l0(); both paths then
                // store the measure policy and the local map through O.s_2.T.
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                O.s_2.T(composerImpl, measurePolicy, u0.i_2.e);
                O.s_2.T(composerImpl, localMap, u0.i_2.d);
                u0.h_2 setCompositeKeyHash = u0.i_2.f;
                // The key hash setter runs on the O_3 path and whenever L() no longer equals the
                // captured hash; otherwise it is skipped.
                if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), compoundKeyHash)) {
                    V0.f_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                }
                // rowContent, derived from the bare modifier companion by s0.V_2.i, is invoked
                // here with a wrapper around composerImpl before the buttons are added.
                V0.f_2.s(0, rowContent, new O.E0_2(composerImpl), composerImpl, 2058660585);
                y.X_2 rowScope = y.X_2.a;
                // All three buttons get the same rowScope.a(modifierCompanion, 1.0F, true)
                // modifier, so none is set apart by its modifier; wrapper integers 4, 5 and 6 keep
                // their targets distinct.
                StorageScreens.ActionTile(C3.O_2.a(), "Buscar", rowScope.a(modifierCompanion, 1.0F, true), new NavigationAction(navController, 4), composerImpl, 48);
                StorageScreens.ActionTile(I4_2.a(), "Organizar", rowScope.a(modifierCompanion, 1.0F, true), new NavigationAction(navController, 5), composerImpl, 48);
                StorageScreens.ActionTile(D4_2.a(), "Escanear", rowScope.a(modifierCompanion, 1.0F, true), new NavigationAction(navController, 6), composerImpl, 48);
                // Last call of the inline row sequence; the three buttons are emitted before it.
                V0.f_2.u(composerImpl, false, true, false, false);
                return unit;
            }


            case 3: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Rows in cases 3 to 7 and the default share one shape: an image value, a title, a
                // description, two nulls, a wrapper with the next integer (7 to 12) and the fixed
                // 432.
                FileItemKt.FileEntryRow(I4_2.a(), "Organizar galeria", "Separa prints, documentos, memes, viagens, pets… em álbuns", null, null, new NavigationAction(navController, 7), composer, 432);
                return unit;
            }


            case 4: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                FileItemKt.FileEntryRow(q4_2.a(), "Neste dia", "Suas lembranças deste dia em outros anos", null, null, new NavigationAction(navController, 8), composer, 432);
                return unit;
            }


            case 5: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                FileItemKt.FileEntryRow(N4.a(), "Cofre", "Fotos e documentos com senha/biometria", null, null, new NavigationAction(navController, 9), composer, 432);
                return unit;
            }


            case 6: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The "30 dias" in the description is display text only; nothing in this class
                // enforces a period.
                FileItemKt.FileEntryRow(z4_2.a(), "Lixeira do Ellerix", "Restaure o que foi limpo nos últimos 30 dias", null, null, new NavigationAction(navController, 10), composer, 432);
                return unit;
            }


            case 7: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                FileItemKt.FileEntryRow(A3.J4_2.a(), "Histórico", "Desfaça organizações e limpezas", null, null, new NavigationAction(navController, 11), composer, 432);
                return unit;
            }


            default: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                x4.k_2.f("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    O.r_2 composerImpl = (O.r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Builds the Filled.Settings icon once and caches it
                k0.e_2 settingsIcon = C3.Q_2.a;
                // settingsIcon is null only until the first run of this branch stores the built
                // value in the static C3.Q_2.a, so later runs skip the construction below.
                if (settingsIcon == null) {
                    k0.d_2 iconBuilder = new k0.d_2("Filled.Settings", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    // pathBuilder collects the coordinates from the calls that follow; its j_2 is
                    // then combined with fill in k0.d_2.a, and iconBuilder.b() yields the value
                    // that gets cached.
                    O.Y0_2 pathBuilder = new O.Y0_2(2);
                    pathBuilder.k(19.14F, 12.94F);
                    pathBuilder.f(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                    pathBuilder.f(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                    pathBuilder.j(2.03F, -1.58F);
                    pathBuilder.f(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                    pathBuilder.j(-1.92F, -3.32F);
                    pathBuilder.f(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                    pathBuilder.j(-2.39F, 0.96F);
                    pathBuilder.f(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                    pathBuilder.i(14.4F, 2.81F);
                    pathBuilder.f(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                    pathBuilder.h(-3.84F);
                    pathBuilder.f(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                    pathBuilder.i(9.25F, 5.35F);
                    pathBuilder.e(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                    pathBuilder.i(5.24F, 5.33F);
                    pathBuilder.f(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                    pathBuilder.i(2.74F, 8.87F);
                    pathBuilder.e(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                    pathBuilder.j(2.03F, 1.58F);
                    pathBuilder.e(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                    pathBuilder.m(0.02F, 0.64F, 0.07F, 0.94F);
                    pathBuilder.j(-2.03F, 1.58F);
                    pathBuilder.f(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                    pathBuilder.j(1.92F, 3.32F);
                    pathBuilder.f(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                    pathBuilder.j(2.39F, -0.96F);
                    pathBuilder.f(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                    pathBuilder.j(0.36F, 2.54F);
                    pathBuilder.f(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                    pathBuilder.h(3.84F);
                    pathBuilder.f(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                    pathBuilder.j(0.36F, -2.54F);
                    pathBuilder.f(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                    pathBuilder.j(2.39F, 0.96F);
                    pathBuilder.f(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                    pathBuilder.j(1.92F, -3.32F);
                    pathBuilder.f(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                    pathBuilder.i(19.14F, 12.94F);
                    pathBuilder.d();
                    pathBuilder.k(12.0F, 15.6F);
                    pathBuilder.f(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                    pathBuilder.m(1.62F, -3.6F, 3.6F, -3.6F);
                    pathBuilder.m(3.6F, 1.62F, 3.6F, 3.6F);
                    pathBuilder.l(13.98F, 15.6F, 12.0F, 15.6F);
                    pathBuilder.d();
                    k0.d_2.a(iconBuilder, pathBuilder.j_2, fill);
                    settingsIcon = iconBuilder.b();
                    C3.Q_2.a = settingsIcon;
                }
                // Integer 12 is the last wrapper index in this class; the icon is passed whether
                // it was just built or read from the cache.
                FileItemKt.FileEntryRow(settingsIcon, "Ajustes", "Avisos, reanálise, itens protegidos", null, null, new NavigationAction(navController, 12), composer, 432);
                return unit;
            }
        }
    }
}
