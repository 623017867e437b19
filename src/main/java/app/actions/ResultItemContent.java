/*
 * Renders one of two composable bodies, chosen by variant: a lazy-list row for a file record, or
 * else a dialog for a selected item. In variant 0 the row reads the record at the given index from
 * primary. It lays out a thumbnail, a spacer, a weighted block with name and subtitle, and two
 * icon buttons. The buttons' click lambdas share the coroutine scope held in secondary. In the
 * other variant, secondary holds a state whose list is searched for the incoming item, and a match
 * opens a cleanup dialog with primary as its callback.
 */
package app.actions;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.cleanup.CleanupItemDialog;
import app.ui.memories.MemoryScreenContent;
import callbacks.ItemCallback;
import app.files.dao.TrashEntry;
import com.ellerix.app.util.DateFormatter;
import V0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import y.j;
import y.W_2;
import M.t0_2;
import M.k0_2;
import M.m0_2;
import M.c3_2;
import M.e3;
import M.f3_2;
import u0.i_2;
import O.r_2;
import O.s_2;
import O.E0_2;
import selection.SelectableItem;
import a0.b_2;

import java.util.List;
import java.util.ListIterator;

public final class ResultItemContent extends Lambda implements Function4 {
    /**
     * Selects the body in invoke: 0 is the list row, and every other value is the dialog path.
     */
    public final int variant;
    /**
     * Holds a List of TrashEntry records in variant 0 and an ItemCallback otherwise; invoke
     * casts it without checks, so a wrong type fails with ClassCastException.
     */
    public final Object primary;
    /**
     * Holds a CoroutineScope in variant 0 and otherwise a State whose value is a List of
     * SelectableItem.
     */
    public final Object secondary;

    public ResultItemContent(Object primary, int variant, Object secondary) {
        // Declares the four-argument arity used by invoke.
        super(4);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scopeArg, Object secondArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object primaryValue = this.primary;
        Object secondaryValue = this.secondary;
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) secondArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Derives the dirty flags. When the caller left the scope bits (mask 14) unset, 4
                // is added if the composer reports the scope changed and 2 if not; the index bits
                // (mask 112) get 32 or 16 the same way. For example, changed = 128 with both
                // arguments unchanged gives 128|2|16 = 146.
                int dirty = (changed & 14) == 0 ? (((r_2) composer).changed(lazyItemScope) ? 4 : 2) | changed : changed;
                if ((changed & 112) == 0) {
                    dirty |= ((r_2) composer).changed(index) ? 32 : 16;
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty & 731) == 146) {
                    r_2 skippingComposer = (r_2) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // index must lie within the list; List.get throws IndexOutOfBoundsException
                // otherwise.
                TrashEntry entry = (TrashEntry) ((List) primaryValue).get(index);
                r_2 composerImpl = (r_2) composer;
                composerImpl.startReplaceGroup(102342394);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier paddedModifier = PaddingKt.j(SizeKt.a, 0.0f, 6, 1);
                Horizontal horizontalAlignment = b_2.u;
                composerImpl.startReplaceGroup(693286680);
                MeasurePolicy outerPolicy = W_2.a(j.a, b_2.r, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                int keyHash = composerImpl.P_3;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Function0 nodeFactory = i_2.b;
                Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
                // Node emission needs an Applier; any other applier ends in invalidApplier
                // and a throw.
                if (!(composerImpl.a instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A fresh node is created only while inserting; on recomposition the existing node
                // is reused and its measure policy and locals are set again.
                if (composerImpl.O_3) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = i_2.e;
                s_2.T(composerImpl, outerPolicy, setMeasurePolicy);
                Function2 setCompositionLocals = i_2.d;
                s_2.T(composerImpl, localMap, setCompositionLocals);
                Function2 setCompositeKeyHash = i_2.f;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current compoundKeyHash.
                if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    f_2.r(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                f_2.s(0, materializer, new E0_2(composerImpl), composerImpl, 2058660585);
                String title = entry.title;
                // FileThumbnail receives the record's title, thumbnail path and media flag.
                FileItemKt.FileThumbnail(title, entry.thumbnailPath, SizeKt.h(modifierCompanion, 48), entry.isMedia, composerImpl, 384, 0);
                SpacerKt.Spacer(SizeKt.k(modifierCompanion, 12), composerImpl, 0);
                float weight = 1;
                // weight is the constant 1, so this check does not throw here; a value of zero or
                // below would raise IllegalArgumentException.
                if (!(weight > 0.0f)) {
                    throw new IllegalArgumentException(f_2.f("invalid weight ", weight, "; must be greater than zero").toString());
                }
                // The weighted inner node built next holds the name and subtitle texts and is
                // sized through this element.
                LayoutWeightElement weightModifier = new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true);
                composerImpl.startReplaceGroup(-483455358);
                MeasurePolicy innerPolicy = y.r_2.a(j.c, horizontalAlignment, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                int innerKeyHash = composerImpl.P_3;
                CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(weightModifier);
                if (!(composerImpl.a instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.O_3) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                s_2.T(composerImpl, innerPolicy, setMeasurePolicy);
                s_2.T(composerImpl, innerLocalMap, setCompositionLocals);
                if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                    f_2.r(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                }
                f_2.s(0, innerMaterializer, new E0_2(composerImpl), composerImpl, 2058660585);
                String path = entry.path;
                // Shows the part of path after its last '/', with path itself passed as the
                // fallback; for "a/b/c.jpg" the text is "c.jpg".
                c3_2.b(StringsKt.substringAfterLast(path, '/', path), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120830);
                // Counts whole days since modifiedAt and subtracts them from 30, using integer
                // division. A file modified 10.9 days ago gives 30 - 10 = 20, and one older than
                // 30 days gives a negative count.
                long daysLeft = 30 - ((System.currentTimeMillis() - entry.modifiedAt) / 86400000L);
                // Joins the formatted dateAdded, the day count and sizeLabel with " · "
                // separators.
                String subtitle = DateFormatter.format(entry.dateAdded) + " · some em " + daysLeft + " dias · " + entry.sizeLabel;
                TextStyle bodySmall = ((e3) composerImpl.consume(f3_2.a)).l;
                c3_2.b(subtitle, null, ((k0_2) composerImpl.consume(m0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodySmall, composerImpl, 0, 3120, 55290);
                // These four ends close the inner node's groups, so the icon buttons are emitted
                // as its siblings in the outer node.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                CoroutineScope coroutineScope = (CoroutineScope) secondaryValue;
                // Each button gets a new click lambda over the same scope and record, told apart
                // by 0 and 1.
                t0_2.i(new ResultItemClickLambda(coroutineScope, entry, 0), null, false, null, null, ResultItemIcons.firstActionIcon, composerImpl, 196608);
                t0_2.i(new ResultItemClickLambda(coroutineScope, entry, 1), null, false, null, null, ResultItemIcons.secondActionIcon, composerImpl, 196608);
                // The remaining ends close the outer node and the replace group opened after the
                // record lookup; starts and ends must stay balanced or the composer's group
                // structure breaks.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                composerImpl.t(false);
                return unit;
            default:
                // changedArg is not read in this branch.
                AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
                SelectableItem selectableItem = (SelectableItem) secondArg;
                Composer itemComposer = (Composer) composerArg;
                List list = (List) ((State) secondaryValue).getValue();
                // Starting the iterator at list.size() lets the loop walk backwards with
                // hasPrevious; an empty list leaves match null.
                ListIterator iterator = list.listIterator(list.size());
                // Find the last entry of the list that equals the given item
                SelectableItem match;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        match = null;
                        break;
                    }
                    match = (SelectableItem) iterator.previous();
                    if (Intrinsics.areEqual(selectableItem, match)) {
                        break;
                    }
                }
                // When no entry matches, no dialog is emitted and Unit is returned.
                if (match != null) {
                    // The dialog gets the list's own equal instance rather than the passed item,
                    // and its content wraps MemoryScreenContent built from that match and the
                    // content scope.
                    ComposableLambda dialogContent = ComposableLambdaKt.composableLambda(itemComposer, -1425390790, true, new MemoryScreenContent(match, 19, contentScope));
                    CleanupItemDialog.show(match, (ItemCallback) primaryValue, dialogContent, itemComposer, 456);
                }
                return unit;
        }
    }
}
