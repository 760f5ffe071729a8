package unnamed;

/**
 * The codec that a FrameRenderForwarder is made for; no caller reads a member.
 */
public interface CodecHandle {
}
