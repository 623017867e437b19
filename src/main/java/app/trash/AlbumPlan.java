/*
 * Pairs an album with its planned moves and exposes the distinct destination paths of those moves.
 * Two plans are equal only when they hold the same Album instance and equal move lists.
 */
package app.trash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPlan {
    public final PhotoCategory album;
    public final List<PlannedMove> moves;

    public AlbumPlan(PhotoCategory album, List<PlannedMove> moves) {
        Intrinsics.checkNotNullParameter(album, "album");
        this.album = album;
        this.moves = moves;
    }

    public final List getPaths() {
        Iterable iterable = this.moves;
        // The buffer is presized from the moves list through CollectionsKt.collectionSizeOrDefault, with
        // 10 as the fallback argument. Every element must be a PlannedMove, or the cast below
        // throws.
        Collection paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            paths.add(((PlannedMove) it.next()).destRel);
        }
        // Passing through a set drops repeated destinations, so moves to destRel a, b, a yield two
        // paths.
        return CollectionsKt.toList(CollectionsKt.toSet(paths));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumPlan)) {
            return false;
        }
        AlbumPlan albumPlan = (AlbumPlan) other;
        // Album is compared by reference, not with equals.
        if (this.album != albumPlan.album) {
            return false;
        }
        return Intrinsics.areEqual(this.moves, albumPlan.moves);
    }

    @Override
    public final int hashCode() {
        return this.moves.hashCode() + (this.album.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlbumPlan(album=" + this.album + ", moves=" + this.moves + ")";
    }
}
