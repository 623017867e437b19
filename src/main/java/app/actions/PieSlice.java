/*
 * Describes one slice of a storage pie with a label, a byte count and a packed colour. Equality
 * and hashing cover all three fields.
 */
package app.actions;

public final class PieSlice {
  public final String label;
  public final long bytes;
  public final long color;

  public PieSlice(String label, long bytes, long color) {
    this.label = label;
    this.bytes = bytes;
    this.color = color;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PieSlice)) return false;
    PieSlice other = (PieSlice) o;
    if (!x4.k_2.a(this.label, other.label)) return false;
    if (this.bytes != other.bytes) return false;
    long otherColor = other.color;
    // Colours are compared with g0.p_2.c rather than with ==.
    return g0.p_2.c(this.color, otherColor);
  }

  @Override
  public final int hashCode() {
    // The label and byte hashes are combined through V0.f_2.c with 31 as the multiplier, and the
    // colour hash is added last, so equal slices give equal hashes.
    return Long.hashCode(this.color)
        + V0.f_2.c(this.label.hashCode() * 31, 31, this.bytes);
  }

  @Override
  public final String toString() {
    String colorText = g0.p_2.i(this.color);
    return "Slice(label=" + this.label + ", bytes=" + this.bytes + ", color=" + colorText + ")";
  }
}
