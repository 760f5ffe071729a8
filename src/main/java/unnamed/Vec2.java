package unnamed;

/**
 * A two-value animation vector as ValueConverter2 5/6 convert an Offset to and from it: x and y,
 * the offset's two coordinates.
 */
public final class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec2 && Float.compare(((Vec2) other).x, x) == 0 && Float.compare(((Vec2) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }
}
