/*
 * Mutable pair of long coordinates with value equality; since x and y can change, a PointLong used
 * as a hash key must not be mutated.
 */
package unnamed;

public final class PointLong {
    public long x;
    public long y;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PointLong)) {
            return false;
        }
        PointLong other = (PointLong) o;
        return x == other.x && y == other.y;
    }

    @Override
    public final int hashCode() {
        // Example: x = 1, y = 2 gives 31 * 1 + 2 = 33.
        return 31 * Long.hashCode(x) + Long.hashCode(y);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("PointL(").append(x).append(", "), y, ")");
    }
}
