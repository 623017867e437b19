/*
 * A view of a contiguous range of a parent ImmutableList that shares the parent's backing array.
 * Indices are shifted by offset and bounded by length. Nested subList calls delegate to the parent
 * with translated bounds instead of wrapping this view.
 */
package app.cleanup;

import app.common.IndexChecks;

public final class ImmutableSubList extends ImmutableList {
  public final transient int length;
  public final transient int offset;
  public final ImmutableList parentList;

  /**
   * No bounds check here: callers must ensure offset + length stays within the parent.
   */
  public ImmutableSubList(ImmutableList parentList, int offset, int length) {
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int internalArrayEnd() {
    // Example: a parent starting at 0, with offset 2 and length 3, gives a range of 2 to 5 in the
    // shared array.
    return this.parentList.internalArrayStart() + this.offset + this.length;
  }

  @Override // java.util.List
  public final Object get(int i) {
    IndexChecks.checkElementIndex(i, this.length);
    return this.parentList.get(i + this.offset);
  }

  @Override
  public final int internalArrayStart() {
    return this.parentList.internalArrayStart() + this.offset;
  }

  @Override
  public final Object[] internalArray() {
    return this.parentList.internalArray();
  }

  @Override // java.util.List
  public final ImmutableList subList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
    int offset = this.offset;
    // Example: with offset 2, subList(1, 3) asks the parent for 3 to 5.
    return this.parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override // java.util.List, java.util.Collection
  public final int size() {
    return this.length;
  }
}
