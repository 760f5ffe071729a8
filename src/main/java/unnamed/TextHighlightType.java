/*
 * Wraps a flag built from an int, where any nonzero value means true, so 1 and 5 give equal
 * instances; hashCode and toString use 1 or 0.
 */
package unnamed;

public final class TextHighlightType {
    public final boolean value;

    public TextHighlightType(int value) {
        this.value = value != 0;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TextHighlightType) && this.value == ((TextHighlightType) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value ? 1 : 0);
    }

    @Override
    public String toString() {
        return Formatter2.format(this.value ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
