/*
 * Pixel width and height pair whose constructor requires both to be positive, with value equality.
 */
package unnamed;

public class EditorPixelSize {
    public final int width;
    public final int height;

    public EditorPixelSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Zero or negative on either side fails through Checks.fail; the throw null after it ends
        // construction with a NullPointerException if fail ever returns.
        if (width <= 0 || height <= 0) {
            Checks.fail("Editor pixel dimensions must be positive");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorPixelSize)) {
            return false;
        }
        EditorPixelSize other = (EditorPixelSize) o;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Standard 31 * width + height, e.g. a 2 by 3 size hashes to 65.
        int result = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        return "EditorPixelSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
