package unnamed;

/**
 * Takes the presentation time, in microseconds, of each frame the codec renders
 * (FrameRenderForwarder hands it on).
 */
public interface FrameSink {
    void accept(long presentationTimeUs);
}
