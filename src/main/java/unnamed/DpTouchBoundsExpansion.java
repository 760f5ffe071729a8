/*
 * Describes a fixed touch-bounds expansion of 10 dp at start and end and 40 dp at top and bottom,
 * layout-direction aware. The class has no fields, so equals, hashCode and toString depend only on
 * these constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal as long as equalsDp accepts each constant against
        // itself.
        return obj instanceof DpTouchBoundsExpansion && DpUtils.equalsDp(10.0f, 10.0f) && DpUtils.equalsDp(40.0f, 40.0f)
                && DpUtils.equalsDp(10.0f, 10.0f) && DpUtils.equalsDp(40.0f, 40.0f);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int combined = HashCombiner.combine(40.0f, HashCombiner.combine(10.0f, HashCombiner.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        String start = DpUtils.formatDp(10.0f);
        String top = DpUtils.formatDp(40.0f);
        String end = DpUtils.formatDp(10.0f);
        String bottom = DpUtils.formatDp(40.0f);
        return PathArcHelper.concat(Formatter2.concat("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}
