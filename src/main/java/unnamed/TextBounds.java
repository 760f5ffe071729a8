package unnamed;

public final class TextBounds {
    public TextLayoutInfo layout;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
