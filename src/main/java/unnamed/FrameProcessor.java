package unnamed;

/**
 * Called once per AudioFrame; the result type is left as Object.
 */
public interface FrameProcessor {
    Object process(AudioFrame audioFrame, float f, SuspendCallback continuation);
}
