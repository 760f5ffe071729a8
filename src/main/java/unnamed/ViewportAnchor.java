/*
 * Holds the index of the first visible item and the pixel offset within it as an immutable value.
 * Equality and hashing use both fields.
 */
package unnamed;

// Stores the index of the first visible item and the pixel offset within it.
public final class ViewportAnchor {
    public final int index;
    public final int offset;

    public ViewportAnchor(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewportAnchor)) return false;

        ViewportAnchor other = (ViewportAnchor) o;
        if (this.index != other.index) return false;
        return this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so index 2 with offset 5 hashes to 2 * 31 + 5
        // = 67.
        return Integer.hashCode(this.index) * 31 + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        return "ViewportAnchor(index=" + this.index + ", offset=" + this.offset + ")";
    }
}
