/*
 * One Comparator class in which the constant variant picks one of several orderings over Candidate,
 * FileEntry, SearchHit or PlannedMove. Callers must pass elements of the type the
 * chosen case casts to, or compare throws ClassCastException.
 */
package app.trash;

import app.cleanup.MediaItemUtils;
import app.files.dao.FileEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

public final class CandidateComparator implements Comparator {
    public final int variant;

    public CandidateComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 0:
                // Cases 0, 3, 4 and 6 give the same ordering: Candidate sizes with b passed
                // first, which reverses the order of ComparisonsKt.compareValues. Cases 2, 5, 9, 11 and
                // the default swap their arguments the same way.
                return ComparisonsKt.compareValues(((Candidate) b).size, ((Candidate) a).size);
            case 1:
                // Cases 1, 7 and 10 keep the argument order and compare the dates from
                // MediaItemUtils.resolveDateTaken.
                return ComparisonsKt.compareValues(MediaItemUtils.resolveDateTaken((FileEntry) a), MediaItemUtils.resolveDateTaken((FileEntry) b));
            case 2:
                return ComparisonsKt.compareValues(((FileEntry) b).size, ((FileEntry) a).size);
            case 3:
                return ComparisonsKt.compareValues(((Candidate) b).size, ((Candidate) a).size);
            case 4:
                return ComparisonsKt.compareValues(((Candidate) b).size, ((Candidate) a).size);
            case 5:
                return ComparisonsKt.compareValues(((Candidate) b).preselect, ((Candidate) a).preselect);
            case 6:
                return ComparisonsKt.compareValues(((Candidate) b).size, ((Candidate) a).size);
            case 7:
                return ComparisonsKt.compareValues(MediaItemUtils.resolveDateTaken((FileEntry) a), MediaItemUtils.resolveDateTaken((FileEntry) b));
            case 8: {
                // rank by clamped score, with a bonus for a positive priority
                FileEntry entryB = (FileEntry) b;
                float bonusB = entryB.faces > 0 ? 2.0F : 0.0F;
                // The score is clamped to 0..500 and scaled to 0..2, so the bonus of 2 for a
                // positive priority puts every such entry at or above every entry without it.
                // Score 600 with priority 1 gives 4.0; score 100 with priority 0 gives 0.4.
                Float rank = RangesKt.coerceIn(entryB.blur, 0.0F, 500.0F) / 250.0F + bonusB;
                FileEntry entryA = (FileEntry) a;
                float bonusA = entryA.faces <= 0 ? 0.0F : 2.0F;
                return ComparisonsKt.compareValues(rank, RangesKt.coerceIn(entryA.blur, 0.0F, 500.0F) / 250.0F + bonusA);
            }
            case 9:
                return ComparisonsKt.compareValues(((SearchHit) b).score, ((SearchHit) a).score);
            case 10:
                return ComparisonsKt.compareValues(MediaItemUtils.resolveDateTaken((FileEntry) a), MediaItemUtils.resolveDateTaken((FileEntry) b));
            case 11:
                return ComparisonsKt.compareValues(MediaItemUtils.resolveDateTaken(((PlannedMove) b).entry), MediaItemUtils.resolveDateTaken(((PlannedMove) a).entry));
            default:
                return ComparisonsKt.compareValues(((SearchHit) b).score, ((SearchHit) a).score);
        }
    }
}
