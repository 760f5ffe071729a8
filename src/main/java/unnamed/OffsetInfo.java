package unnamed;

/**
 * An offset found within a range of text (ValueMapper 0): [range] packs the range's start in its low 32 bits and its end
 * in the high 32; [offset] is the offset found, or null when there is none.
 */
public final class OffsetInfo {
    public final long range;
    public final Integer offset;

    public OffsetInfo(long range, Integer offset) {
        this.range = range;
        this.offset = offset;
    }

    public final Integer offset() {
        return offset;
    }
}
