package unnamed;

/** A picked video that could not be read or probed; it is skipped. */
public final class VideoProbeUnavailable implements VideoProbeResult {
    public static final VideoProbeUnavailable INSTANCE = new VideoProbeUnavailable();

    private VideoProbeUnavailable() {
    }
}
