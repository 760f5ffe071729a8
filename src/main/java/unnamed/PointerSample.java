package unnamed;

/**
 * One drag movement (ScopedAction 13): when it happened (uptime, ms) and how far the pointer moved, packed as two
 * floats (x in the high 32 bits, y in the low 32). Merging adds the movements up, at the later time.
 */
public final class PointerSample {
    public final long uptime;
    public final long position;

    public PointerSample(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    public PointerSample merge(PointerSample next) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (next.position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + Float.intBitsToFloat((int) (next.position & 0xffffffffL));
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new PointerSample(Math.max(uptime, next.uptime), packed);
    }
}
