/*
 * Pair of a type and a value; equality and hashing use both fields, and toString labels it Found.
 */
package app.trash;

public final class Match {
    public final String type;
    public final String value;

    public Match(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Match)) {
            return false;
        }
        Match match = (Match) other;
        return x4.k_2.a(this.type, match.type) && x4.k_2.a(this.value, match.value);
    }

    /**
     * Both fields must be non-null here, since hashCode is called on each directly.
     */
    public final int hashCode() {
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "Found(type=" + this.type + ", value=" + this.value + ")";
    }
}
