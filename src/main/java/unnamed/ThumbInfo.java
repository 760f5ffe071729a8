package unnamed;

/** A scroll thumb (ChipRowLambda 12): its stretch along the track (range, whose offset the drag reads) and its size. */
public final class ThumbInfo {
    public final RangeValue range;
    public final float size;

    public ThumbInfo(RangeValue range, float size) {
        this.range = range;
        this.size = size;
    }
}
