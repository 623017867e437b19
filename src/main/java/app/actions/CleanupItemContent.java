/*
 * Supplies the content bodies for a set of buttons and lazy-list items, packed into one
 * three-argument lambda class whose shared instances differ only by an integer variant. A caller
 * passes the receiver scope, the current Composer and a boxed changed-flags integer to invoke,
 * which switches on the variant. Each branch casts the receiver to the scope it expects, then
 * either skips or emits its icon, in-between call and text. The receiver labels such as
 * "$this$Button" and "$this$item" show which scope each branch takes. Five branches build a vector
 * icon on first use and keep it in a static field of another class, so later calls share one
 * ImageVector. Every branch returns Unit, and no branch keeps state on the instance beyond the
 * final variant.
 */
package app.actions;

import A3.F4_2;
import A3.N4;
import A3.O4_2;
import A3.R4_2;
import A3.s4_2;
import A3.w4_2;
import A3.z4_2;

import androidx.compose.ui.text.TextStyle;

import M.k0_2;
import M.m0_2;
import M.S0_2;
import M.K1_2;
import M.c3_2;
import M.e3;
import M.f3_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import O.r_2;

import androidx.compose.ui.Modifier;

import r8.SizeKt;

import kotlin.Unit;

import k0.e_2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Composable lambda bodies for buttons and list items, selected by {@link #variant}.
 */
public final class CleanupItemContent extends Lambda implements Function3 {
    /**
     * Each constant passes arity 3 to match invoke's receiver, composer and changed-flags
     * parameters, plus a distinct variant counting up from 0. The variant alone decides which
     * switch branch runs, so a constant's name only holds if it matches the case with the same
     * number.
     */
    public static final CleanupItemContent PERMISSION_BUTTON = new CleanupItemContent(3, 0);
    public static final CleanupItemContent CANCEL_BUTTON = new CleanupItemContent(3, 1);
    public static final CleanupItemContent EXIT_WITHOUT_DELETE_BUTTON = new CleanupItemContent(3, 2);
    public static final CleanupItemContent DELETE_BUTTON = new CleanupItemContent(3, 3);
    public static final CleanupItemContent KEEP_BUTTON = new CleanupItemContent(3, 4);
    /**
     * Variant 5 takes a LazyItemScope receiver, not a RowScope, so it must be invoked with an item
     * scope like the other item constants.
     */
    public static final CleanupItemContent EMPTY_STATE = new CleanupItemContent(3, 5);
    public static final CleanupItemContent OPEN_TRASH_BUTTON = new CleanupItemContent(3, 6);
    public static final CleanupItemContent MOVE_BUTTON = new CleanupItemContent(3, 7);
    /**
     * Variant 8 emits nothing after its receiver cast and skip test, so its content is empty on
     * every call.
     */
    public static final CleanupItemContent NULL_SLOT = new CleanupItemContent(3, 8);
    public static final CleanupItemContent HEADER_ITEM = new CleanupItemContent(3, 9);
    public static final CleanupItemContent TOP_FOLDERS_TITLE = new CleanupItemContent(3, 10);
    public static final CleanupItemContent SPACER_ITEM = new CleanupItemContent(3, 11);
    public static final CleanupItemContent OPEN_BUTTON = new CleanupItemContent(3, 12);
    public static final CleanupItemContent OPEN_TEXT_BUTTON = new CleanupItemContent(3, 13);
    public static final CleanupItemContent RESTORE_BUTTON = new CleanupItemContent(3, 14);
    public static final CleanupItemContent DELETE_TEXT_BUTTON = new CleanupItemContent(3, 15);
    public static final CleanupItemContent SHARE_BUTTON = new CleanupItemContent(3, 16);
    public static final CleanupItemContent TEXT_BUTTON = new CleanupItemContent(3, 17);
    public static final CleanupItemContent VAULT_BUTTON = new CleanupItemContent(3, 18);
    public static final CleanupItemContent TRASH_BUTTON = new CleanupItemContent(3, 19);
    public static final CleanupItemContent COPY_ALL_BUTTON = new CleanupItemContent(3, 20);
    public static final CleanupItemContent CHOOSE_IMAGE_BUTTON = new CleanupItemContent(3, 21);
    public static final CleanupItemContent UNLOCK_BUTTON = new CleanupItemContent(3, 22);
    /**
     * Variant 23 builds its row layout inline through the composer rather than through a wrapper
     * call, and holds only a progress indicator.
     */
    public static final CleanupItemContent LOADING_ITEM = new CleanupItemContent(3, 23);
    public static final CleanupItemContent ALBUMS_EMPTY_STATE = new CleanupItemContent(3, 24);
    public static final CleanupItemContent SMALL_SPACER_ITEM = new CleanupItemContent(3, 25);
    public static final CleanupItemContent TOOLS_TITLE = new CleanupItemContent(3, 26);
    public static final CleanupItemContent UNDO_BUTTON = new CleanupItemContent(3, 27);
    public static final CleanupItemContent UPDATE_BUTTON = new CleanupItemContent(3, 28);
    /**
     * Variant 29 has no case of its own and reaches the default branch. Any unlisted value, such
     * as 30 or -1, ends up there too.
     */
    public static final CleanupItemContent REANALYZE_BUTTON = new CleanupItemContent(3, 29);
    /**
     * Read once per invoke and never changed, so sharing one constant across many calls carries no
     * per-call state.
     */
    public final int variant;

    /**
     * Neither argument is checked: Lambda receives the arity, and a variant outside 0 to 28
     * renders the default branch instead of failing.
     */
    public CleanupItemContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Base modifier for the size calls below, read on every invocation even by branches that
        // never use it.
        a0.l_2 companion = a0.l_2.b;
        Unit unit = Unit.INSTANCE;
        // Case N serves the constant built with variant N, so adding a constant means adding a
        // case with the same number above the default branch.
        switch (this.variant) {
            case 0: {
                // Fails with ClassCastException unless the receiver is a RowScope.
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                // changedObj must be a Number. A null here throws NullPointerException on
                // intValue.
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // This skip test is shared by every branch. 0x51 is 81 and keeps bits 0, 4 and 6,
                // so only a result of 16 means bit 4 is set with bits 0 and 6 clear. For changed =
                // 18 the masked value is 16 and C() is consulted; for changed = 17 it is 17, and
                // the branch always emits. When C() returns true, Q() is called and the branch
                // exits with nothing emitted.
                if ((changed & 0x51) == 16) {
                    // The cast to ComposerImpl happens only on this path, so another Composer
                    // implementation fails here only when the masked flags equal 16.
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // The trailing 131070 has bits 1 through 16 set and bit 0 clear. Every call that
                // passes only the string uses it, and the styled calls further down clear one more
                // bit for each extra argument they pass, so keep the mask in step when adding an
                // argument.
                c3_2.b("Permitir acesso aos arquivos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 1: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Only the receiver label differs from variant 0; the skip test and the text-only
                // call are the same.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                c3_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 2: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Text-only like variant 1, under the same TextButton-labelled receiver.
                c3_2.b("Sair sem apagar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 3: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // The icon is passed with no modifier, so the trailing pair is 48 and 12. Branches
                // that put a modifier in the third slot use 432 and 8 instead. w4_2.a() is called
                // on every invocation, with no local cache.
                S0_2.a(w4_2.a(), null, null, 0L, composer, 48, 12);
                // Placed between icon and text with SizeKt.k(companion, 6). The value 6 recurs in
                // every icon-plus-text branch except variant 22, which uses 8, and variant 14,
                // which has no such call.
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Apagar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 4: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Builds the icon once and caches it
                e_2 icon = F4_2.a;
                // Null only until the first build finishes; after that, every invocation reuses
                // the stored ImageVector.
                if (icon == null) {
                    // The builder is named "Filled.Favorite" and gets false as its second
                    // argument.
                    k0.d_2 builder = new k0.d_2("Filled.Favorite", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    // The path calls are recorded in the order they are made, so their order and
                    // arguments fix the icon's shape. Reordering one changes the outline.
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(12.0F, 21.35F);
                    path.j(-1.45F, -1.32F);
                    path.e(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                    path.e(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                    path.f(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                    path.e(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                    path.e(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                    path.f(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                    path.i(12.0F, 21.35F);
                    path.d();
                    // The finished path list j_2 and the fill are added to the builder before b()
                    // builds the vector.
                    k0.d_2.a(builder, path.j_2, fill);
                    icon = builder.b();
                    // Storing into F4_2.a is what lets later calls skip the build. Without it, the
                    // path would be rebuilt on every invocation.
                    F4_2.a = icon;
                }
                // Same icon, call and text sequence as variant 3, but with the cached
                // Filled.Favorite vector and no size modifier.
                S0_2.a(icon, null, null, 0L, composer, 48, 12);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Manter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // From here on, the item-scope branches use the same skip test as the row
                // branches.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // EmptyState gets the s4_2.a() icon, a title, a message, null and flags 432.
                // Variant 24 makes the same call and differs only in its two strings.
                FileItemKt.EmptyState(s4_2.a(), "Tudo limpo", "Não encontrei nada para sugerir agora.", null, composer, 432);
                break;
            }
            case 6: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Text-only label, same pattern as variant 1.
                c3_2.b("Abrir lixeira do Ellerix", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 7: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Text-only, under a Button-labelled receiver like variant 0.
                c3_2.b("Mover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 8: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The receiver label is "$this$null", but the cast still requires a RowScope.
                Intrinsics.checkNotNullParameter(scope, "$this$null");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Nothing is emitted whether or not the skip test fired, so the outcome is empty
                // content either way.
                break;
            }
            case 9: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Style and colors are looked up through composerImpl.m with f3_2.a and
                // m0_2.a on each call, not stored in the instance.
                O.a1_2 typographyLocal = f3_2.a;
                // Unlike most branches, this cast runs on every non-skipped call, so the composer
                // must be a ComposerImpl here.
                r_2 composerImpl = (r_2) composer;
                TextStyle titleStyle = ((e3) composerImpl.m(typographyLocal)).c;
                O.a1_2 colorSchemeLocal = m0_2.a;
                // The title takes ColorScheme field a and Typography field c. Mask 65530 is 131070
                // with bits 2 and 16 cleared: one bit for the color argument and one for the style
                // argument.
                c3_2.b("Ellerix", null, ((k0_2) composerImpl.m(colorSchemeLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                TextStyle subtitleStyle = ((e3) composerImpl.m(typographyLocal)).j;
                // The subtitle uses ColorScheme field s and Typography field j with the same mask.
                // A call with SizeKt.c(companion, 16) follows the two texts.
                c3_2.b("Seu celular em ordem.", null, ((k0_2) composerImpl.m(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
                x3.F_2.a(composer, SizeKt.c(companion, 16));
                break;
            }
            case 10: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // SectionHeader receives only the title, null and flags 6.
                FileItemKt.SectionHeader("Pastas que mais ocupam", null, composer, 6);
                break;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Emits only the x3.F_2.a call with SizeKt.c and 24. Variant 25 is the same call
                // with 16.
                x3.F_2.a(composer, SizeKt.c(companion, 24));
                break;
            }
            case 12: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Builds the icon once and caches it
                e_2 icon = R4_2.a;
                // Same build-and-store as variant 4, held in R4_2.a. This path has two outlines,
                // each ended by a d() call.
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.OpenInNew", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(19.0F, 19.0F);
                    path.g(5.0F);
                    path.o(5.0F);
                    path.h(7.0F);
                    path.o(3.0F);
                    path.g(5.0F);
                    path.f(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(14.0F);
                    path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.h(14.0F);
                    path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.p(-7.0F);
                    path.h(-2.0F);
                    path.p(7.0F);
                    path.d();
                    path.k(14.0F, 3.0F);
                    path.p(2.0F);
                    path.h(3.59F);
                    path.j(-9.83F, 9.83F);
                    path.j(1.41F, 1.41F);
                    path.i(19.0F, 6.41F);
                    path.o(10.0F);
                    path.h(2.0F);
                    path.o(3.0F);
                    path.h(-7.0F);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    icon = builder.b();
                    R4_2.a = icon;
                }
                // A SizeKt.h(companion, 18) modifier fills the third slot, so the trailing pair is
                // 432 and 8 instead of 48 and 12. Here 8 is 12 with bit 2 cleared, and 432 is 48
                // plus 384.
                S0_2.a(icon, null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Abrir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 13: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Same label as variant 12, without the icon or the modifier.
                c3_2.b("Abrir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 14: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // C3.M_2.a() is called on each invocation. No call sits between icon and text; the
                // label's leading space is what separates them.
                S0_2.a(C3.M_2.a(), null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                c3_2.b(" Restaurar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 15: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                O.a1_2 colorSchemeLocal = m0_2.a;
                // The label color comes from ColorScheme field w. Mask 131066 is 131070 with bit 2
                // cleared, because this call also passes the color.
                c3_2.b("Apagar", null, ((k0_2) ((r_2) composer).m(colorSchemeLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                break;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Builds the icon once and caches it
                e_2 icon = C3.S_2.a;
                // Cached in C3.S_2.a after the first build, like variant 4. The path is a single
                // outline ended by d().
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.Share", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(18.0F, 16.08F);
                    path.f(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                    path.i(8.91F, 12.7F);
                    path.f(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                    path.m(-0.04F, -0.47F, -0.09F, -0.7F);
                    path.j(7.05F, -4.11F);
                    path.f(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                    path.f(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                    path.m(-1.34F, -3.0F, -3.0F, -3.0F);
                    path.m(-3.0F, 1.34F, -3.0F, 3.0F);
                    path.f(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                    path.i(8.04F, 9.81F);
                    path.e(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                    path.f(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                    path.m(1.34F, 3.0F, 3.0F, 3.0F);
                    path.f(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                    path.j(7.12F, 4.16F);
                    path.f(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                    path.f(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                    path.f(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                    path.m(-1.31F, -2.92F, -2.92F, -2.92F);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    icon = builder.b();
                    C3.S_2.a = icon;
                }
                // Same 18-sized icon, call with 6, and text sequence as variant 12.
                S0_2.a(icon, null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Enviar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 17: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // C3.V_2.a() supplies the icon on each call, with no local cache. The layout
                // matches variant 16.
                S0_2.a(C3.V_2.a(), null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Texto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 18: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // N4.a() supplies this icon. Apart from the label, this is identical to variant
                // 17.
                S0_2.a(N4.a(), null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Cofre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 19: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Same pattern with z4_2.a(), under an OutlinedButton-labelled receiver.
                S0_2.a(z4_2.a(), null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Lixeira", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 20: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Text-only TextButton-labelled label, like variant 1.
                c3_2.b("Copiar tudo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 21: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Another text-only label; only the string differs from variant 20.
                c3_2.b("Escolher outra imagem", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 22: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Builds the icon once and caches it
                e_2 icon = O4_2.a;
                // Cached in O4_2.a on first build. The path records three outlines, each ended by
                // a d() call.
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.LockOpen", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(12.0F, 17.0F);
                    path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.m(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.m(0.9F, 2.0F, 2.0F, 2.0F);
                    path.d();
                    path.k(18.0F, 8.0F);
                    path.h(-1.0F);
                    path.i(17.0F, 6.0F);
                    path.f(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.l(7.0F, 3.24F, 7.0F, 6.0F);
                    path.h(1.9F);
                    path.f(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.f(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.p(2.0F);
                    path.i(6.0F, 8.0F);
                    path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(10.0F);
                    path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.h(12.0F);
                    path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.i(20.0F, 10.0F);
                    path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.d();
                    path.k(18.0F, 20.0F);
                    path.i(6.0F, 20.0F);
                    path.i(6.0F, 10.0F);
                    path.h(12.0F);
                    path.p(10.0F);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    icon = builder.b();
                    O4_2.a = icon;
                }
                // The icon has no modifier, hence 48 and 12. The call after it uses 8 rather than
                // the 6 of the other icon branches.
                S0_2.a(icon, null, null, 0L, composer, 48, 12);
                x3.F_2.a(composer, SizeKt.k(companion, 8));
                c3_2.b("Desbloquear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Row layout emitted inline, holding a progress indicator
                Modifier modifier = androidx.compose.foundation.layout.a_2.h(SizeKt.a, 32);
                c4.a_2 arrangement = y.j.e;
                r_2 composerImpl = (r_2) composer;
                // The two W calls take fixed integer keys. They, the node setup below and the
                // V0.f_2.u call at the end run as one fixed sequence, so new row content belongs
                // only where K1_2.a sits.
                composerImpl.W(693286680);
                MeasurePolicy measurePolicy = y.W_2.a(arrangement, a0.b_2.q, composerImpl);
                composerImpl.W(-1323940314);
                // The composite key hash and the local map from p() are read before the node
                // branch, then passed in through the O.s_2.T and V0.f_2.r calls.
                int compositeKeyHash = composerImpl.P_3;
                O.n0_2 localMap = composerImpl.p();
                u0.n_2 constructor = u0.i_2.b;
                W.a_2 content = s0.V_2.i(modifier);
                // If field a is not an Applier, O.s_2.F() runs and then throw null, which in Java
                // throws NullPointerException if F returns.
                if (!(composerImpl.a instanceof Applier)) {
                    O.s_2.F();
                    throw null;
                }
                composerImpl.Z();
                // O_3 picks between o(constructor) and l0(). The same flag also forces the hash
                // write in the check below.
                if (composerImpl.O_3) {
                    composerImpl.o(constructor);
                } else {
                    composerImpl.l0();
                }
                // The measure policy and the local map are each passed with their own u0.i_2
                // setter, e and d respectively.
                O.s_2.T(composerImpl, measurePolicy, u0.i_2.e);
                O.s_2.T(composerImpl, localMap, u0.i_2.d);
                u0.h_2 setCompositeKeyHash = u0.i_2.f;
                // The hash is written when O_3 is set or when L() differs from the key read above.
                // If L() matches and O_3 is false, the write is skipped.
                if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.L(), compositeKeyHash)) {
                    V0.f_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                // content, made from the modifier by s0.V_2.i, is passed with a new O.E0_2
                // wrapping the composer and the key 2058660585.
                V0.f_2.s(0, content, new O.E0_2(composerImpl), composerImpl, 2058660585);
                // The row's only child. Mask 31 sets one bit for each of the five leading
                // arguments, all left as null or zero.
                K1_2.a(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31);
                // Ends the sequence begun at the first W call, and must remain the branch's last
                // step before break.
                V0.f_2.u(composerImpl, false, true, false, false);
                break;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Same EmptyState call as variant 5, with different title and message strings.
                FileItemKt.EmptyState(s4_2.a(), "Tudo organizado", "Não há fotos novas para separar em álbuns.", null, composer, 432);
                break;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Same call as variant 11, with 16 in place of 24.
                x3.F_2.a(composer, SizeKt.c(companion, 16));
                break;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                O.a1_2 typographyLocal = f3_2.a;
                // Style comes from Typography field e and color stays 0L, so mask 65534 clears
                // only bit 16 relative to 131070.
                c3_2.b("Ferramentas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e3) ((r_2) composer).m(typographyLocal)).e, composer, 6, 0, 65534);
                break;
            }
            case 27: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Builds the icon once and caches it
                e_2 icon = C3.W_2.a;
                // Cached in C3.W_2.a after the first build. The path is a single outline ended by
                // d().
                if (icon == null) {
                    k0.d_2 builder = new k0.d_2("Filled.Undo", false);
                    g0.H_2 fill = new g0.H_2(g0.p_2.b);
                    O.Y0_2 path = new O.Y0_2(2);
                    path.k(12.5F, 8.0F);
                    path.f(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                    path.i(2.0F, 7.0F);
                    path.p(9.0F);
                    path.h(9.0F);
                    path.j(-3.62F, -3.62F);
                    path.f(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                    path.f(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                    path.j(2.37F, -0.78F);
                    path.e(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                    path.d();
                    k0.d_2.a(builder, path.j_2, fill);
                    icon = builder.b();
                    C3.W_2.a = icon;
                }
                // Same 18-sized icon, call with 6, and text sequence as variant 12.
                S0_2.a(icon, null, SizeKt.h(companion, 18), 0L, composer, 432, 8);
                x3.F_2.a(composer, SizeKt.k(companion, 6));
                c3_2.b("Desfazer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 28: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Text-only under an OutlinedButton-labelled receiver, like the default branch
                // below.
                c3_2.b("Atualizar agora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            // Handles variant 29 and every value not matched above. A new variant needs its own
            // case before this one, or it will render this label.
            default: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.Q();
                        break;
                    }
                }
                // Like every branch, this one leaves by break to the single return after the
                // switch.
                c3_2.b("Reanalisar fotos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
        }
        // Unit.INSTANCE is returned on every path, so callers get no value from the content.
        return unit;
    }
}
