/*
 * One Comparator class in which the constant source picks one of several orderings over Candidate,
 * FileEntry, SearchHit or PlannedMove. Callers must pass elements of the type the
 * chosen case casts to, or compare throws ClassCastException.
 */
package app.trash;

import app.cleanup.ComparisonKt;
import app.cleanup.MediaItemUtils;
import app.files.dao.FileEntry;

import java.util.Comparator;

import support.numbers.MathRange;

public final class CandidateComparator implements Comparator {
    public final int source;

    public CandidateComparator(int i) {
        this.source = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.source) {
            case 0:
                // Cases 0, 3, 4 and 6 give the same ordering: Candidate sizes with obj2 passed
                // first, which reverses the order of ComparisonKt.compare. Cases 2, 5, 9, 11 and
                // the default swap their arguments the same way.
                return ComparisonKt.compare(((Candidate) obj2).size, ((Candidate) obj).size);
            case 1:
                // Cases 1, 7 and 10 keep the argument order and compare the dates from
                // MediaItemUtils.resolveDateTaken.
                return ComparisonKt.compare(MediaItemUtils.resolveDateTaken((FileEntry) obj), MediaItemUtils.resolveDateTaken((FileEntry) obj2));
            case 2:
                return ComparisonKt.compare(((FileEntry) obj2).size, ((FileEntry) obj).size);
            case 3:
                return ComparisonKt.compare(((Candidate) obj2).size, ((Candidate) obj).size);
            case 4:
                return ComparisonKt.compare(((Candidate) obj2).size, ((Candidate) obj).size);
            case 5:
                return ComparisonKt.compare(((Candidate) obj2).preselect, ((Candidate) obj).preselect);
            case 6:
                return ComparisonKt.compare(((Candidate) obj2).size, ((Candidate) obj).size);
            case 7:
                return ComparisonKt.compare(MediaItemUtils.resolveDateTaken((FileEntry) obj), MediaItemUtils.resolveDateTaken((FileEntry) obj2));
            case 8: {
                // rank by clamped score, with a bonus for a positive priority
                FileEntry fileEntry = (FileEntry) obj2;
                float bonus = fileEntry.faces > 0 ? 2.0F : 0.0F;
                // The score is clamped to 0..500 and scaled to 0..2, so the bonus of 2 for a
                // positive priority puts every such entry at or above every entry without it.
                // Score 600 with priority 1 gives 4.0; score 100 with priority 0 gives 0.4.
                Float rank = MathRange.clamp(fileEntry.blur, 0.0F, 500.0F) / 250.0F + bonus;
                FileEntry fileEntry2 = (FileEntry) obj;
                float bonus2 = fileEntry2.faces <= 0 ? 0.0F : 2.0F;
                return ComparisonKt.compare(rank, MathRange.clamp(fileEntry2.blur, 0.0F, 500.0F) / 250.0F + bonus2);
            }
            case 9:
                return ComparisonKt.compare(((SearchHit) obj2).score, ((SearchHit) obj).score);
            case 10:
                return ComparisonKt.compare(MediaItemUtils.resolveDateTaken((FileEntry) obj), MediaItemUtils.resolveDateTaken((FileEntry) obj2));
            case 11:
                return ComparisonKt.compare(MediaItemUtils.resolveDateTaken(((PlannedMove) obj2).entry), MediaItemUtils.resolveDateTaken(((PlannedMove) obj).entry));
            default:
                return ComparisonKt.compare(((SearchHit) obj2).score, ((SearchHit) obj).score);
        }
    }
}
