package unnamed;

/** A picked video that was copied and probed: its metadata. */
public final class VideoProbeSuccess implements VideoProbeResult {
    public final VideoMetadata metadata;

    public VideoProbeSuccess(VideoMetadata metadata) {
        this.metadata = metadata;
    }
}
