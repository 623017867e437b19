/*
 * Comparator that first defers to a wrapped comparator and, only when that returns 0, breaks the
 * tie with a second key picked by variant. The one-argument constructor selects mode 5, which
 * compares the NodeEntry layout nodes with LayoutNode.ZComparator.
 */
package app.trash;

import androidx.compose.ui.node.LayoutNode;

import app.cleanup.MediaItemUtils;
import app.files.dao.FileEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import support.ui.NodeEntry;

public final class ChainedComparator implements Comparator {
    public final int variant;
    public final Comparator comparator;

    public ChainedComparator(Comparator comparator) {
        this.variant = 5;
        this.comparator = comparator;
    }

    public ChainedComparator(Comparator comparator, int variant) {
        this.variant = variant;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 0:
                // Each mode returns the wrapped result unchanged whenever it is non-zero, so the
                // tie-breaker never overrides the primary order.
                int i2 = this.comparator.compare(a, b);
                if (i2 != 0) {
                    return i2;
                }
                FileEntry entryB = (FileEntry) b;
                // The cast on height makes the product long, so large sizes such as 50000 x 50000
                // (2,500,000,000, above Integer.MAX_VALUE) do not wrap.
                Long area = Long.valueOf(entryB.width * ((long) entryB.height));
                FileEntry entryA = (FileEntry) a;
                // Here and in modes 1 to 4, b is passed first, which reverses the tie-breaker
                // relative to the order of ComparisonsKt.compareValues.
                return ComparisonsKt.compareValues(area, Long.valueOf(((long) entryA.height) * ((long) entryA.width)));
            case 1:
                int i3 = this.comparator.compare(a, b);
                if (i3 != 0) {
                    return i3;
                }
                return ComparisonsKt.compareValues(Float.valueOf(((FileEntry) b).blur), Float.valueOf(((FileEntry) a).blur));
            case 2:
                int i4 = this.comparator.compare(a, b);
                if (i4 != 0) {
                    return i4;
                }
                return ComparisonsKt.compareValues(Long.valueOf(MediaItemUtils.resolveDateTaken((FileEntry) b)), Long.valueOf(MediaItemUtils.resolveDateTaken((FileEntry) a)));
            case 3:
                int i5 = this.comparator.compare(a, b);
                if (i5 != 0) {
                    return i5;
                }
                return ComparisonsKt.compareValues(Long.valueOf(((Candidate) b).size), Long.valueOf(((Candidate) a).size));
            case 4:
                int i6 = this.comparator.compare(a, b);
                if (i6 != 0) {
                    return i6;
                }
                // Mode 4 compares the resolved date of each SearchHit's entry, not a date field
                // on the entry itself.
                return ComparisonsKt.compareValues(Long.valueOf(MediaItemUtils.resolveDateTaken(((SearchHit) b).entry)), Long.valueOf(MediaItemUtils.resolveDateTaken(((SearchHit) a).entry)));
            case 5:
                int i7 = this.comparator.compare(a, b);
                if (i7 == 0) {
                    LayoutNode layoutNode = ((NodeEntry) a).layoutNode;
                    LayoutNode layoutNode2 = ((NodeEntry) b).layoutNode;
                    // Ties here are resolved by the framework's ZComparator over the LayoutNode
                    // objects of the two entries.
                    i7 = LayoutNode.Companion.getZComparator$ui_release().compare(layoutNode, layoutNode2);
                }
                return i7;
            default:
                int i8 = this.comparator.compare(a, b);
                if (i8 != 0) {
                    return i8;
                }
                // Unlike modes 0 to 4, the id keeps the argument order, with a before b.
                return ComparisonsKt.compareValues(Integer.valueOf(((NodeEntry) a).id), Integer.valueOf(((NodeEntry) b).id));
        }
    }
}
