/*
 * Comparator that first defers to a wrapped comparator and, only when that returns 0, breaks the
 * tie with a second key picked by source. The one-argument constructor selects mode 5, which
 * compares the NodeEntry layout nodes with LayoutNode.ZComparator.
 */
package app.trash;

import androidx.compose.ui.node.LayoutNode;

import app.cleanup.ComparisonKt;
import app.cleanup.MediaItemUtils;
import app.files.dao.FileEntry;

import java.util.Comparator;

import support.ui.NodeEntry;

public final class ChainedComparator implements Comparator {
    public final int source;
    public final Comparator comparator;

    public ChainedComparator(Comparator comparator) {
        this.source = 5;
        this.comparator = comparator;
    }

    public ChainedComparator(Comparator comparator, int i) {
        this.source = i;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.source) {
            case 0:
                // Each mode returns the wrapped result unchanged whenever it is non-zero, so the
                // tie-breaker never overrides the primary order.
                int i2 = this.comparator.compare(obj, obj2);
                if (i2 != 0) {
                    return i2;
                }
                FileEntry fileEntry = (FileEntry) obj2;
                // The cast on height makes the product long, so large sizes such as 50000 x 50000
                // (2,500,000,000, above Integer.MAX_VALUE) do not wrap.
                Long valueOf = Long.valueOf(fileEntry.width * ((long) fileEntry.height));
                FileEntry fileEntry2 = (FileEntry) obj;
                // Here and in modes 1 to 4, obj2 is passed first, which reverses the tie-breaker
                // relative to the order of ComparisonKt.compare.
                return ComparisonKt.compare(valueOf, Long.valueOf(((long) fileEntry2.height) * ((long) fileEntry2.width)));
            case 1:
                int i3 = this.comparator.compare(obj, obj2);
                if (i3 != 0) {
                    return i3;
                }
                return ComparisonKt.compare(Float.valueOf(((FileEntry) obj2).blur), Float.valueOf(((FileEntry) obj).blur));
            case 2:
                int i4 = this.comparator.compare(obj, obj2);
                if (i4 != 0) {
                    return i4;
                }
                return ComparisonKt.compare(Long.valueOf(MediaItemUtils.resolveDateTaken((FileEntry) obj2)), Long.valueOf(MediaItemUtils.resolveDateTaken((FileEntry) obj)));
            case 3:
                int i5 = this.comparator.compare(obj, obj2);
                if (i5 != 0) {
                    return i5;
                }
                return ComparisonKt.compare(Long.valueOf(((Candidate) obj2).size), Long.valueOf(((Candidate) obj).size));
            case 4:
                int i6 = this.comparator.compare(obj, obj2);
                if (i6 != 0) {
                    return i6;
                }
                // Mode 4 compares the resolved date of each SearchHit's entry, not a date field
                // on the entry itself.
                return ComparisonKt.compare(Long.valueOf(MediaItemUtils.resolveDateTaken(((SearchHit) obj2).entry)), Long.valueOf(MediaItemUtils.resolveDateTaken(((SearchHit) obj).entry)));
            case 5:
                int i7 = this.comparator.compare(obj, obj2);
                if (i7 == 0) {
                    LayoutNode layoutNode = ((NodeEntry) obj).layoutNode;
                    LayoutNode layoutNode2 = ((NodeEntry) obj2).layoutNode;
                    // Ties here are resolved by the framework's ZComparator over the LayoutNode
                    // objects of the two entries.
                    i7 = LayoutNode.Companion.getZComparator$ui_release().compare(layoutNode, layoutNode2);
                }
                return i7;
            default:
                int i8 = this.comparator.compare(obj, obj2);
                if (i8 != 0) {
                    return i8;
                }
                // Unlike modes 0 to 4, zIndex keeps the argument order, with obj before obj2.
                return ComparisonKt.compare(Integer.valueOf(((NodeEntry) obj).zIndex), Integer.valueOf(((NodeEntry) obj2).zIndex));
        }
    }
}
