/*
 * Font style code compared by its int value; toString names 0 Normal, 1 Italic and anything else
 * Invalid.
 */
package unnamed;

/**
 * Describes the style of a font.
 */
public final class ts3 {
    public final int style;

    public ts3(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ts3 && this.style == ((ts3) other).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int style = this.style;
        // For example, new ts3(5) prints Invalid yet still equals another ts3(5).
        return style == 0 ? "Normal" : (style == 1 ? "Italic" : "Invalid");
    }
}
