package unnamed;

public final class VerticalMenuPositionProvider implements PositionProvider {
    public final VerticalBias anchorAlignment;
    public final int offset;
    public final VerticalBias menuAlignment;

    public VerticalMenuPositionProvider(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int calculateOffset(WindowSize anchorBounds, long windowSize, int menuHeight) {
        int height = anchorBounds.getHeight();
        int value = this.anchorAlignment.align(0, height);
        VerticalBias vertical = this.menuAlignment;
        int a = -vertical.align(0, menuHeight);
        return anchorBounds.top + (value + a) + this.offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof VerticalMenuPositionProvider) {
                VerticalMenuPositionProvider other = (VerticalMenuPositionProvider)object;
                if (menuAlignment.equals(other.menuAlignment) && anchorAlignment.equals(other.anchorAlignment) && offset == other.offset) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int menuHash = Float.hashCode(menuAlignment.bias);
        int combined = HashCombiner.combine(anchorAlignment.bias, menuHash * 31, 31);
        return combined + Integer.hashCode(offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Vertical(menuAlignment=").append(menuAlignment).append(", anchorAlignment=").append(anchorAlignment).append(", offset=");
        return Formatter2.appendValue(offset, ")", builder);
    }
}
