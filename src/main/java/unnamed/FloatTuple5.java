/*
 * Immutable group of four edge offsets and a radius: equals compares each of the five fields with
 * FloatUtils.nearlyEqual rather than exact float equality, and hashCode folds the same five
 * fields.
 */
package unnamed;

public final class FloatTuple5 {
    public final float startOffset;
    public final float topOffset;
    public final float endOffset;
    public final float bottomOffset;
    public final float radius;

    /**
     * Only five of the six float arguments are kept: the fifth is dropped and radius takes the
     * sixth.
     */
    public FloatTuple5(float startOffset, float topOffset, float endOffset, float bottomOffset, float ignored, float radius) {
        this.startOffset = startOffset;
        this.topOffset = topOffset;
        this.endOffset = endOffset;
        this.bottomOffset = bottomOffset;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FloatTuple5)) return false;
        FloatTuple5 that = (FloatTuple5) other;
        return FloatUtils.nearlyEqual(this.startOffset, that.startOffset)
                && FloatUtils.nearlyEqual(this.topOffset, that.topOffset)
                && FloatUtils.nearlyEqual(this.endOffset, that.endOffset)
                && FloatUtils.nearlyEqual(this.bottomOffset, that.bottomOffset)
                && FloatUtils.nearlyEqual(this.radius, that.radius);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through HashCombiner; radius is
        // added last without a further multiply.
        int result = Float.hashCode(startOffset) * 31;
        result = HashCombiner.combine(topOffset, result, 31);
        result = HashCombiner.combine(endOffset, result, 31);
        result = HashCombiner.combine(bottomOffset, result, 31);
        return Float.hashCode(radius) + result;
    }
}
