package unnamed;

import android.text.Layout;

/**
 * A text field's laid-out text as ViewportState reads it from its layout cell: the character offset
 * at a position, the line at a height, and each line's two ends across (top and bottom by the caller's
 * names: ViewportState.containsPosition tests that a position's x lies between them, "inclusive at both
 * ends of the line"). The platform's text Layout holds the lines. textLayout is the layout itself,
 * under the name the reader gives it.
 */
public final class GuavaNewRbTree {
    public final Layout layout;
    public final GuavaNewRbTree textLayout = this;

    public GuavaNewRbTree(Layout layout) {
        this.layout = layout;
    }

    /** The line at the height y (the first or the last line above or below the text). */
    public final int getLineForVerticalPosition(float y) {
        return this.layout.getLineForVertical((int) y);
    }

    /** The character offset nearest the position; x is in the high 32 bits and y in the low 32, as float bits. */
    public final int getOffsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        return this.layout.getOffsetForHorizontal(getLineForVerticalPosition(y), x);
    }

    /** Where the line starts across. */
    public final float top(int line) {
        return this.layout.getLineLeft(line);
    }

    /** Where the line ends across. */
    public final float bottom(int line) {
        return this.layout.getLineRight(line);
    }
}
