/*
 * Draws one row of a lazy list for the item at the given index, and caseIndex picks which of three
 * row kinds invoke renders from the shared items list. Case 0 shows a group of candidates with a
 * check control whose state comes from the shared selection set. Case 1 shows a tile for a
 * VaultItem with either its loaded thumbnail or a category icon, and every other value shows a
 * card for an AlbumPlan. Each case first folds the scope and index arguments into a dirty mask and
 * may skip drawing, then reads the item and builds its content, and always returns Unit.
 */
package app.actions;

import app.categories.CategoryNames;
import app.common.SelectGroupAction;
import app.files.dao.VaultItem;
import app.images.ByteImages;
import app.trash.AlbumPlan;
import app.trash.Candidate;
import app.ui.UiActionLambda;
import app.ui.memories.MemoryScreenContent;

import M.b2_2;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.draw.ClipKt;
import M.c2_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * A four-argument function: invoke casts its arguments to scope, index, composer and changed flags
 * in that order, so callers must pass them in that order.
 */
public final class BrowseContent extends Lambda implements Function4 {
    /**
     * Fixed at construction; 0 and 1 select their own cases, and any other value falls to the
     * AlbumPlan case.
     */
    public final int caseIndex;
    /**
     * Elements must match the case (j4.g_2 for 0, VaultItem for 1, AlbumPlan otherwise) or the
     * cast in invoke fails.
     */
    public final List items;
    /**
     * Case 0 reads its value as a Set of candidate paths; the other cases only pass it on to their
     * click or content lambdas.
     */
    public final O.b0_2 state;

    public BrowseContent(List items, O.b0_2 state, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Stays null so case 0 passes no icon when the group is not fully selected.
        W.a_2 noIcon = null;
        a0.l_2 modifierCompanion = a0.l_2.b;
        switch (this.caseIndex) {
            case 0: {
                z.b_2 lazyItemScope = (z.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                // A zero low slot (mask 0xe) means the caller left it open, so g checks the scope
                // itself: true sets 4, false sets 2.
                if ((changed & 0xe) == 0) {
                    dirty = changed | (((O.r_2) composer).g(lazyItemScope) ? 4 : 2);
                }
                // Same for the index slot (mask 0x70): e(index) true sets 32, false sets 16.
                if ((changed & 0x70) == 0) {
                    dirty |= ((O.r_2) composer).e(index) ? 32 : 16;
                }
                // Nothing changed: skip the group if the composer allows it
                if ((dirty & 0x2db) == 146) {
                    O.r_2 skippingComposer = (O.r_2) composer;
                    if (skippingComposer.C()) {
                        skippingComposer.Q();
                        break;
                    }
                }
                // An index outside items makes get throw IndexOutOfBoundsException.
                j4.g_2 group = (j4.g_2) this.items.get(index);
                O.r_2 composerImpl = (O.r_2) composer;
                // Matched by t(false) at the end of this case; the two calls must stay paired on
                // every path past the skip check.
                composerImpl.W(-249304319);
                String title = (String) group.j;
                List list = (List) group.k;
                // True when every candidate of the group is in the selection
                boolean allSelected;
                // A List is always a Collection, so any non-empty list is scanned until the first
                // path missing from the set, while an empty group falls to the else branch and
                // counts as fully selected.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    allSelected = true;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Example: paths {a, b} with set {a} stops at b, so allSelected is false.
                        if (!((Set) this.state.getValue()).contains(((Candidate) it.next()).path)) {
                            allSelected = false;
                            break;
                        }
                    }
                } else {
                    allSelected = true;
                }
                // One flag drives the check state, the SelectGroupAction built from this same
                // list, and the icon, which is MenuItemHolder.checkItem only when every path is
                // selected.
                M.j0_2.c(allSelected, new SelectGroupAction(list, allSelected, this.state), W.f_2.b(composerImpl, -904523357, new MemoryScreenContent(title, 9, list)), null, false, allSelected ? MenuItemHolder.checkItem : noIcon, null, null, null, null, null, null, composerImpl, 384, 0);
                composerImpl.t(false);
                break;
            }
            case 1: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty = changed | (((O.r_2) composer).g(itemScope) ? 4 : 2);
                }
                if ((changed & 0x70) == 0) {
                    dirty |= ((O.r_2) composer).e(index) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146) {
                    O.r_2 skippingComposer = (O.r_2) composer;
                    if (skippingComposer.C()) {
                        skippingComposer.Q();
                        break;
                    }
                }
                VaultItem trashItem = (VaultItem) this.items.get(index);
                O.r_2 composerImpl = (O.r_2) composer;
                composerImpl.W(768234313);
                // The id is the key passed together with the loader to O.s_2.M below.
                Long id = trashItem.id;
                composerImpl.W(-2053427173);
                // A new ValueLoader is built only when g reports the item changed or L() returns
                // the O.m_2.a marker; otherwise the stored one is reused, and i0 stores a new one
                // so later passes find it.
                boolean itemChanged = composerImpl.g(trashItem);
                Object rememberedLoader = composerImpl.L();
                O.W_2 empty = O.m_2.a;
                if (itemChanged || rememberedLoader == empty) {
                    rememberedLoader = new ValueLoader(trashItem, null);
                    composerImpl.i0(rememberedLoader);
                }
                Function2 loader = (Function2) rememberedLoader;
                composerImpl.t(false);
                // Thumbnail bytes produced for the item's id
                O.Z0_2 thumbnailState = O.s_2.M(composerImpl, id, loader);
                // Built inside out: a_2.c with 1.0F, then ClipKt.clip with the b value read
                // through c2_2.a, then a_2.b with the G value read through M.m0_2.a and g0.A_2.a.
                a0.o_2 tileModifier = androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.a_2.c(modifierCompanion, 1.0F), ((b2_2) composerImpl.m(c2_2.a)).b), ((M.k0_2) composerImpl.m(M.m0_2.a)).G, g0.A_2.a);
                composerImpl.W(-2053420378);
                // Same pattern for the click handler: a UiActionLambda bound to this item and the
                // state is rebuilt only when the item changes, so a tap acts on the item now
                // shown.
                boolean clickItemChanged = composerImpl.g(trashItem);
                Object rememberedClick = composerImpl.L();
                if (clickItemChanged || rememberedClick == empty) {
                    rememberedClick = new UiActionLambda(trashItem, 16, this.state);
                    composerImpl.i0(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.t(false);
                a0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(tileModifier, onClick);
                a0.g_2 topStart = a0.b_2.m;
                composerImpl.W(733328855);
                s0.H_2 measurePolicy = y.o_2.c(topStart, false, composerImpl);
                composerImpl.W(-1323940314);
                int compoundKeyHash = composerImpl.P_3;
                O.n0_2 localMap = composerImpl.p();
                u0.j.i.getClass();
                u0.n_2 nodeConstructor = u0.i_2.b;
                W.a_2 materialized = s0.V_2.i(clickableModifier);
                if (!(composerImpl.a instanceof O.e_2)) {
                    O.s_2.F();
                    throw null;
                }
                composerImpl.Z();
                // O_3 chooses between o(nodeConstructor) and l0(); the measure policy, local map
                // and key hash are set afterwards on either path.
                if (composerImpl.O_3) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.l0();
                }
                O.s_2.T(composerImpl, measurePolicy, u0.i_2.e);
                O.s_2.T(composerImpl, localMap, u0.i_2.d);
                u0.h_2 keyHashSetter = u0.i_2.f;
                // The key hash is written when O_3 is set or when the value from L() differs from
                // compoundKeyHash.
                if (composerImpl.O_3 || !x4.k_2.a(composerImpl.L(), compoundKeyHash)) {
                    V0.f_2.r(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
                }
                V0.f_2.s(0, materialized, new O.E0_2(composerImpl), composerImpl, 2058660585);
                // Any non-null array, even an empty one, takes the Thumbnail branch; getValue is
                // read again for the bytes.
                if (((byte[]) thumbnailState.getValue()) != null) {
                    composerImpl.W(1640344432);
                    byte[] bytes = (byte[]) thumbnailState.getValue();
                    s0.K contentScale = s0.i_2.a;
                    ByteImages.Thumbnail(bytes, androidx.compose.foundation.layout.c_2.c, contentScale, composerImpl, 1573304);
                    composerImpl.t(false);
                } else {
                    // No thumbnail: show the icon of the file's category
                    composerImpl.W(1715486207);
                    // With no dot the whole path is kept: "/a/Photo.JPG" gives "JPG", but
                    // "/a/README" gives "/a/README".
                    String extension = StringsKt.substringAfterLast(trashItem.path, '.', trashItem.path);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT makes the result the same on every device, so "JPG" always
                    // becomes "jpg" even under locales with special rules for I.
                    String lowerCase = extension.toLowerCase(locale);
                    x4.k_2.e("toLowerCase(...)", lowerCase);
                    // The lowercased extension picks a category through CategoryNames.categoryFor,
                    // and iconForKind maps it to an icon with false as its second argument.
                    M.S0_2.a(FileItemKt.iconForKind(CategoryNames.categoryFor(lowerCase), false), null, null, 0L, composerImpl, 48, 12);
                    composerImpl.t(false);
                }
                V0.f_2.u(composerImpl, false, true, false, false);
                composerImpl.t(false);
                break;
            }
            default: {
                z.b_2 lazyItemScope = (z.b_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.n_2 composer = (O.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 0xe) == 0) {
                    dirty = changed | (((O.r_2) composer).g(lazyItemScope) ? 4 : 2);
                }
                if ((changed & 0x70) == 0) {
                    dirty |= ((O.r_2) composer).e(index) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146) {
                    O.r_2 skippingComposer = (O.r_2) composer;
                    if (skippingComposer.C()) {
                        skippingComposer.Q();
                        break;
                    }
                }
                AlbumPlan albumPlan = (AlbumPlan) this.items.get(index);
                O.r_2 composerImpl = (O.r_2) composer;
                composerImpl.W(738937305);
                // Each AlbumPlan becomes an ItemCard whose content is a MemoryScreenContent
                // holding the plan and the shared state, with modifier a_2.j(companion, 0.0F, 6,
                // 1).
                FileItemKt.ItemCard(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 6, 1), null, W.f_2.b(composerImpl, -788275928, new MemoryScreenContent(albumPlan, 13, this.state)), composerImpl, 390, 2);
                composerImpl.t(false);
                break;
            }
        }
        // Every path, including the early skip, ends here with Unit.
        return Unit.INSTANCE;
    }
}
