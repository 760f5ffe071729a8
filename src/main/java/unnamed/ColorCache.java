package unnamed;

/**
 * A list item's key made from its entry's id (ValueConverter kinds 10, 11, 14, 17, 20): two keys of
 * the same id are equal.
 */
public final class ColorCache {
    public final long id;

    public ColorCache(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorCache && ((ColorCache) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ColorCache(id=" + id + ")";
    }
}
