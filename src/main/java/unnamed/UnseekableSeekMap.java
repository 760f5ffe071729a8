/*
 * Passes its duration to SeekableTimeMap and answers with constants: a() gives -1, c gives 0 for
 * any time, and f() gives -2147483647.
 */
package unnamed;

public final class UnseekableSeekMap extends SeekableTimeMap implements v48 {
    @Override
    public final long a() {
        return -1L;
    }

    @Override
    public final long c(long timeUs) {
        return 0L;
    }

    @Override
    public final int f() {
        return -2147483647;
    }

    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
