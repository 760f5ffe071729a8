package unnamed;

/** A bitmap's width and height in pixels (the decoder's source and oriented sizes, the emoji picker's resize), compared by value. */
public final class PixelSize {
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        PixelSize other = (PixelSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "PixelSize(width=" + width + ", height=" + height + ')';
    }
}
