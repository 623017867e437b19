/*
 * Holds the spilled locals, the resume result and the label that loadItems uses to continue from
 * where it suspended.
 */
package app.trash;

// continuation of FileCache.loadItems
public final class ContinuationState extends p4.c_2 {
    public FileCache spilledCache;
    public long spilledLong;
    public Object result;
    public int label;
    public final FileCache owner;

    public ContinuationState(FileCache owner, n4.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label before loadItems is re-entered with this same state
        // object.
        this.label |= Integer.MIN_VALUE;
        return FileCache.loadItems(this.owner, this);
    }
}
