package unnamed;

/**
 * The stream format that ChunkedSeekMap reads (Media3's WavFormat, package-private there): the
 * frame rate that times are counted in and the size in bytes of one block of frames.
 */
public final class SegmentFormat {
    public final int timescale;
    public final int segmentSize;

    public SegmentFormat(int timescale, int segmentSize) {
        this.timescale = timescale;
        this.segmentSize = segmentSize;
    }
}
