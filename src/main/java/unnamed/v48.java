package unnamed;

/**
 * A seekable source that also maps a byte position to its time (UnseekableSeekMap implements it): where the stream's
 * data ends (a(), -1 when unknown), the time of a position in microseconds (c) and the average bitrate (f, -2147483647
 * when unknown, as UnseekableSeekMap gives).
 */
public interface v48 extends SeekableSource {
    long a();

    long c(long timeUs);

    int f();
}
