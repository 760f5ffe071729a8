package unnamed;

/**
 * An anchor's bounds on the vertical axis, in pixels of the window: its top and bottom edges.
 */
public final class WindowSize {
    public final int top;
    public final int bottom;

    public WindowSize(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public int getHeight() {
        return bottom - top;
    }
}
