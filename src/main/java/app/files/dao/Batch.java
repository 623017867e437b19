/*
 * Immutable row value for one batch. DbCallable case 1 builds one per cursor row, and the
 * three-argument constructor starts a new batch with id 0, count 0, bytes 0 and undone false.
 */
package app.files.dao;

/** A set of file operations grouped for undo. */
public final class Batch {

    /**
     * 0 for a batch made by the short constructor; rows read back carry the stored id.
     */
    public final long id;
    public final String kind;
    public final String title;
    public final long createdAt;
    public final int count;
    public final long bytes;
    /**
     * Stored as an integer column; the reader treats any nonzero value as true.
     */
    public final boolean undone;

    public Batch(long id, String kind, String title,
                 long createdAt, int count, long bytes, boolean undone) {
        super();

        // hashCode calls kind.hashCode() and title.hashCode() directly, so both must be non-null.
        x4.k_2.f("kind", kind);
        x4.k_2.f("title", title);

        this.id = id;
        this.kind = kind;
        this.title = title;
        this.createdAt = createdAt;
        this.count = count;
        this.bytes = bytes;
        this.undone = undone;
    }

    public Batch(String kind, String title, long createdAt) {
        this(0L, kind, title, createdAt, 0, 0L, false);
    }


    /**
     * Compares all seven fields, the strings through x4.k_2.a, and returns false at the first
     * difference.
     */
    public boolean equals(Object thatObj) {
        if (this == thatObj) return true;

        if (!(thatObj instanceof Batch)) {
            return false;
        } else {

            Batch that = (Batch) thatObj;

            if (this.id != that.id) {
                return false;
            } else if (x4.k_2.a(this.kind, that.kind)) {
                if (x4.k_2.a(this.title, that.title)) {
                    if (this.createdAt != that.createdAt) {
                        return false;
                    } else if (this.count != that.count) {
                        return false;
                    } else if (this.bytes != that.bytes) {
                        return false;
                    } else {
                        return this.undone == that.undone;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }


    /**
     * Folds the same seven fields as equals with the multiplier 31, so equal batches hash alike.
     * For example, id 1 gives Long.hashCode 1, and the next step starts from 31 plus the hash of
     * kind.
     */
    public int hashCode() {
        int hc = Long.hashCode(this.id);
        hc = (hc * 31) + this.kind.hashCode();
        hc = (hc * 31) + this.title.hashCode();
        hc = (hc * 31) + Long.hashCode(this.createdAt);
        hc = (hc * 31) + Integer.hashCode(this.count);
        hc = (hc * 31) + Long.hashCode(this.bytes);
        hc = (hc * 31) + Boolean.hashCode(this.undone);

        return hc;
    }


    public String toString() {
        return "Batch(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title +
                ", createdAt=" + this.createdAt + ", count=" + this.count +
                ", bytes=" + this.bytes + ", undone=" + this.undone + ")";
    }
}
