package unnamed;

/**
 * A chunk index's four arrays as SpanIndex merges them (addIfAbsent keys each by the first of e,
 * merge joins them in insertion order): the values of Media3's ChunkIndex (sizes, offsets,
 * durations, start times) under the fields that SpanIndex reads.
 */
public final class xh1 {
    public final int[] b;
    public final long[] c;
    public final long[] d;
    public final long[] e;

    public xh1(int[] b, long[] c, long[] d, long[] e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
