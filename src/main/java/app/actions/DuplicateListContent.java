/*
 * Renders one item of a lazy list or grid, and caseIndex picks which kind. Case 0 draws a file row
 * with a thumbnail, name, description, folder, size and checkbox. Cases 1 and 2 draw a grid cell
 * through CleanupScreens.FileGridItem. Any other value draws a history row with an optional undo
 * button. The list, selectedPaths and callback are shared by every case but cast to different
 * types in each, so the caller must match them to caseIndex. Each call first decides whether it
 * may skip, then reads list.get(index) and emits its layout through a fixed order of start and end
 * calls on the composer.
 */
package app.actions;

import A3.u3_2;

import C3.o6;

import M.b2_2;
import M.c2_2;
import M.c3_2;
import M.e3;
import M.f3_2;
import M.l2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cleanup.CleanupScreens;
import app.cleanup.PathLabels;
import com.ellerix.app.util.DateFormatter;
import app.history.HistoryEntry;
import app.model.MediaFile;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * g takes the scope, index, composer and flags as plain Objects and casts them per case. The
 * fields are final, so one instance always draws from the same list, selection and callback.
 */
public final class DuplicateListContent extends x4.l_2 implements w4.g_2 {
    /**
     * Values 0, 1 and 2 select the file row and the two grid variants, and every other value falls
     * to the history row.
     */
    public final int caseIndex;
    /**
     * Holds MediaFile elements for cases 0 to 2 and HistoryEntry elements otherwise. A wrong
     * element type fails with ClassCastException at the cast after list.get.
     */
    public final List items;
    /**
     * Cast to O.b0_2 in cases 0 to 2, where its value is read as a Set of selected paths, and to
     * H4.D_2 in the history case.
     */
    public final Object selectedPaths;
    /**
     * Cast to S1.A_2 for the file cases and to l2_2 for the history case.
     */
    public final Object callback;

    public DuplicateListContent(List items, Object selectedPaths, Object callback, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = items;
        this.selectedPaths = selectedPaths;
        this.callback = callback;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // empty is the sentinel compared with the value returned by composer.L(), so a lambda is
        // built when nothing has been stored yet.
        O.W_2 empty = O.m_2.a;
        // Every branch returns unit, whether it drew the item or skipped it.
        j4.n_2 unit = j4.n_2.a;
        Object callback = this.callback;
        Object selectedPaths = this.selectedPaths;
        List list = this.items;
        switch (this.caseIndex) {
            case 0: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.r_2 composer = (O.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // dirty starts from the caller's flags, and the two checks below add bits only
                // when the masked part of changed is zero.
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Skip when the inputs are unchanged
                if ((dirty & 0x2db) == 146) {
                    // Matching flags alone are not enough to skip: composer.C() must also return
                    // true, otherwise the row is drawn again.
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }
                // Throws IndexOutOfBoundsException if index falls outside items.
                MediaFile file = (MediaFile) list.get(index);
                composer.W(1787932373);
                a0.l_2 modifier = a0.l_2.b;
                a0.o_2 clipped = o6.a(androidx.compose.foundation.layout.c_2.a, ((b2_2) composer.m(c2_2.a)).c);
                // A new OpenDetailAction is built on every pass, unlike the toggle below, which
                // can be reused.
                OpenDetailAction openDetailAction = new OpenDetailAction(file, (S1.A_2) callback);
                composer.W(334773362);
                O.b0_2 selection = (O.b0_2) selectedPaths;
                // Using | rather than || makes both composer.g calls run on every pass. A new
                // ItemToggleAction is stored only when one of them returns true or nothing was
                // stored before, and otherwise the earlier toggle is reused.
                boolean toggleChanged = composer.g(selection) | composer.g(file);
                Object toggle = composer.L();
                if (toggleChanged || toggle == empty) {
                    toggle = new ItemToggleAction(file, selection, 0);
                    composer.i0(toggle);
                }
                w4.a_2 onToggle = (w4.a_2) toggle;
                composer.t(false);
                a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(clipped, openDetailAction, onToggle), 0.0f, 8, 1);
                a0.f_2 verticalAlignment = a0.b_2.r;
                composer.W(693286680);
                s0.H_2 rowPolicy = y.W_2.a(y.j.a, verticalAlignment, composer);
                composer.W(-1323940314);
                int rowHash = composer.P_3;
                O.n0_2 rowLocals = composer.p();
                u0.n_2 nodeFactory = u0.i_2.b;
                W.a_2 rowContent = s0.V_2.i(rowModifier);
                // validApplier is computed once here and checked again for the column. When it is
                // false, O.s_2.F() runs and throw null raises a NullPointerException if F returns.
                boolean validApplier = composer.a instanceof O.e_2;
                if (!validApplier) {
                    O.s_2.F();
                    throw null;
                }
                composer.Z();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.l0();
                }
                u0.h_2 policyUpdater = u0.i_2.e;
                O.s_2.T(composer, rowPolicy, policyUpdater);
                u0.h_2 localsUpdater = u0.i_2.d;
                O.s_2.T(composer, rowLocals, localsUpdater);
                u0.h_2 hashUpdater = u0.i_2.f;
                if (composer.O_3 || !x4.k_2.a(composer.L(), rowHash)) {
                    V0.f_2.r(rowHash, composer, rowHash, hashUpdater);
                }
                V0.f_2.s(0, rowContent, new O.E0_2(composer), composer, 2058660585);
                String path = file.path;
                // The thumbnail gets a size modifier of 48 and is followed by a spacer of 12. The
                // text column then takes the remaining width through a weight of 1.
                a0.o_2 thumbnailModifier = androidx.compose.foundation.layout.c_2.h(modifier, 48);
                FileItemKt.FileThumbnail(path, file.mimeType, thumbnailModifier, file.category, composer, 384, 0);
                x3.F_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12));
                float weight = 1.0f;
                // weight is fixed at 1.0f, so this check never throws. It fails only for zero,
                // negative or NaN weights, because !(NaN > 0) is true.
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException(V0.f_2.f("invalid weight ", weight, "; must be greater than zero").toString());
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(u3_2.c(weight, Float.MAX_VALUE), true);
                composer.W(-483455358);
                s0.H_2 columnPolicy = y.r_2.a(y.j.c, a0.b_2.t, composer);
                composer.W(-1323940314);
                int columnHash = composer.P_3;
                O.n0_2 columnLocals = composer.p();
                W.a_2 columnContent = s0.V_2.i(layoutWeightElement);
                if (!validApplier) {
                    O.s_2.F();
                    throw null;
                }
                composer.Z();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.l0();
                }
                O.s_2.T(composer, columnPolicy, policyUpdater);
                O.s_2.T(composer, columnLocals, localsUpdater);
                if (composer.O_3 || !x4.k_2.a(composer.L(), columnHash)) {
                    V0.f_2.r(columnHash, composer, columnHash, hashUpdater);
                }
                V0.f_2.s(0, columnContent, new O.E0_2(composer), composer, 2058660585);
                O.a1_2 typographyLocal = f3_2.a;
                C0.y_2 titleStyle = ((e3) composer.m(typographyLocal)).j;
                // Name, description and folder label are drawn in that order with the title, body
                // and caption styles. The description uses the s color of the color scheme.
                c3_2.b(file.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55294);
                C0.y_2 bodyStyle = ((e3) composer.m(typographyLocal)).l;
                O.a1_2 colorSchemeLocal = M.m0_2.a;
                long secondaryColor = ((M.k0_2) composer.m(colorSchemeLocal)).s;
                c3_2.b(file.description, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodyStyle, composer, 0, 3072, 57338);
                String filePath = file.path;
                // getParent returns null for a bare name such as "a.jpg". That null is replaced by
                // an empty string so PathLabels.shorten always gets a non-null value, while
                // "dir/a.jpg" gives "dir".
                String parent = new File(filePath).getParent();
                if (parent == null) {
                    parent = "";
                }
                String folderLabel = PathLabels.shorten(parent);
                C0.y_2 captionStyle = ((e3) composer.m(typographyLocal)).o;
                c3_2.b(folderLabel, null, ((M.k0_2) composer.m(colorSchemeLocal)).A, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
                V0.f_2.u(composer, false, true, false, false);
                c3_2.b(DateFormatter.formatSize(file.size), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e3) composer.m(typographyLocal)).m, composer, 0, 0, 65534);
                // The checked state depends only on whether the selection Set holds this file's
                // path, so two files with the same path share one checkbox state.
                boolean isSelected = ((Set) selection.getValue()).contains(filePath);
                composer.W(2061781009);
                boolean checkChanged = composer.g(selection) | composer.g(file);
                Object onCheckedChange = composer.L();
                // Same rebuild rule as the row toggle: a new A.A_2 is stored only when either
                // check returns true or nothing was stored yet.
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new A.A_2(file, 18, selection);
                    composer.i0(onCheckedChange);
                }
                composer.t(false);
                M.T_2.a(isSelected, (w4.c_2) onCheckedChange, null, false, null, null, composer, 0);
                V0.f_2.u(composer, false, true, false, false);
                composer.t(false);
                return unit;
            }
            case 1: {
                // The grid variant keeps the same skip logic as case 0 but needs no layout of its
                // own. CleanupScreens.FileGridItem receives the checked state, the toggle and the
                // open action.
                A.y_2 itemScope = (A.y_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.r_2 composer = (O.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146) {
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }
                MediaFile file = (MediaFile) list.get(index);
                composer.W(1789679564);
                O.b0_2 selection = (O.b0_2) selectedPaths;
                // The checked state is read on every pass from the current selection Set, so a
                // cell reflects changes to the selection even when its toggle is reused.
                boolean isSelected = ((Set) selection.getValue()).contains(file.path);
                composer.W(334827506);
                boolean toggleChanged = composer.g(selection) | composer.g(file);
                Object toggle = composer.L();
                if (toggleChanged || toggle == empty) {
                    toggle = new ItemToggleAction(file, selection, 1);
                    composer.i0(toggle);
                }
                composer.t(false);
                // OpenDetailAction is created on every pass with variant 1, while the toggle is
                // reused from the composer until a check reports a change.
                CleanupScreens.FileGridItem(file, isSelected, (w4.a_2) toggle, new OpenDetailAction((S1.A_2) callback, file, 1), composer, 0);
                composer.t(false);
                return unit;
            }
            case 2: {
                A.y_2 itemScope = (A.y_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.r_2 composer = (O.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146) {
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }
                // Differs from case 1 only in its group keys and in the variant number 2 given to
                // ItemToggleAction and OpenDetailAction. DuplicateListBuilder uses this case for
                // the files inside each duplicate group.
                MediaFile file = (MediaFile) list.get(index);
                composer.W(-507974675);
                O.b0_2 selection = (O.b0_2) selectedPaths;
                boolean isSelected = ((Set) selection.getValue()).contains(file.path);
                composer.W(2061824945);
                boolean toggleChanged = composer.g(selection) | composer.g(file);
                Object toggle = composer.L();
                if (toggleChanged || toggle == empty) {
                    toggle = new ItemToggleAction(file, selection, 2);
                    composer.i0(toggle);
                }
                composer.t(false);
                CleanupScreens.FileGridItem(file, isSelected, (w4.a_2) toggle, new OpenDetailAction((S1.A_2) callback, file, 2), composer, 0);
                composer.t(false);
                return unit;
            }
            default: {
                z.b_2 itemScope = (z.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.r_2 composer = (O.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146) {
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }
                // Elements here must be HistoryEntry. The row has no thumbnail, only the weighted
                // text column, the optional undo button and a closing M.t0_2.h call.
                HistoryEntry entry = (HistoryEntry) list.get(index);
                composer.W(171814131);
                a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 1);
                a0.f_2 verticalAlignment = a0.b_2.r;
                composer.W(693286680);
                s0.H_2 rowPolicy = y.W_2.a(y.j.a, verticalAlignment, composer);
                composer.W(-1323940314);
                int rowHash = composer.P_3;
                O.n0_2 rowLocals = composer.p();
                u0.n_2 nodeFactory = u0.i_2.b;
                W.a_2 rowContent = s0.V_2.i(rowModifier);
                boolean validApplier = composer.a instanceof O.e_2;
                if (!validApplier) {
                    O.s_2.F();
                    throw null;
                }
                composer.Z();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.l0();
                }
                u0.h_2 policyUpdater = u0.i_2.e;
                O.s_2.T(composer, rowPolicy, policyUpdater);
                u0.h_2 localsUpdater = u0.i_2.d;
                O.s_2.T(composer, rowLocals, localsUpdater);
                u0.h_2 hashUpdater = u0.i_2.f;
                if (composer.O_3 || !x4.k_2.a(composer.L(), rowHash)) {
                    V0.f_2.r(rowHash, composer, rowHash, hashUpdater);
                }
                V0.f_2.s(0, rowContent, new O.E0_2(composer), composer, 2058660585);
                float weight = 1.0f;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException(V0.f_2.f("invalid weight ", weight, "; must be greater than zero").toString());
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(u3_2.c(weight, Float.MAX_VALUE), true);
                composer.W(-483455358);
                s0.H_2 columnPolicy = y.r_2.a(y.j.c, a0.b_2.t, composer);
                composer.W(-1323940314);
                int columnHash = composer.P_3;
                O.n0_2 columnLocals = composer.p();
                W.a_2 columnContent = s0.V_2.i(layoutWeightElement);
                if (!validApplier) {
                    O.s_2.F();
                    throw null;
                }
                composer.Z();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.l0();
                }
                O.s_2.T(composer, columnPolicy, policyUpdater);
                O.s_2.T(composer, columnLocals, localsUpdater);
                if (composer.O_3 || !x4.k_2.a(composer.L(), columnHash)) {
                    V0.f_2.r(columnHash, composer, columnHash, hashUpdater);
                }
                V0.f_2.s(0, columnContent, new O.E0_2(composer), composer, 2058660585);
                String title = entry.title;
                O.a1_2 typographyLocal = f3_2.a;
                c3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((e3) composer.m(typographyLocal)).j, composer, 0, 3120, 55294);
                // timestamp is boxed to Long because SimpleDateFormat.format takes an Object and
                // formats a Number as milliseconds.
                String date = DateFormatter.dateTimeFormat.format(Long.valueOf(entry.timestamp));
                String size = DateFormatter.formatSize(entry.totalSize);
                boolean undone = entry.undone;
                String undoneSuffix = undone ? " · desfeito" : "";
                // Builds "date · N itens · size" with " · desfeito" appended when the entry is
                // undone. For 3 items an undone entry reads "date · 3 itens · size · desfeito".
                StringBuilder sb = new StringBuilder();
                sb.append(date);
                sb.append(" · ");
                int itemCount = entry.itemCount;
                sb.append(itemCount);
                sb.append(" itens · ");
                sb.append(size);
                sb.append(undoneSuffix);
                String summary = sb.toString();
                C0.y_2 bodyStyle = ((e3) composer.m(typographyLocal)).l;
                c3_2.b(summary, null, ((M.k0_2) composer.m(M.m0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                V0.f_2.u(composer, false, true, false, false);
                composer.W(496311693);
                // Only entries that still hold items can be undone
                if (!undone && itemCount > 0) {
                    // selectedPaths and callback are cast to H4.D_2 and l2_2 here, so a history
                    // list must be built with those types. The button label comes from
                    // ComposableLambdaCache.undoButtonContent.
                    M.t0_2.k(new C.l_2((H4.D_2) selectedPaths, entry, (l2_2) callback, 5), null, false, null, null, null, null, null, null, ComposableLambdaCache.undoButtonContent, composer, 805306368, 510);
                }
                V0.f_2.u(composer, false, false, true, false);
                composer.t(false);
                M.t0_2.h(null, 0.0f, 0L, composer, 0, 7);
                composer.t(false);
                return unit;
            }
        }
    }
}
