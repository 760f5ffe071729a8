package unnamed;

/**
 * What a PlaybackListener gets with each frame's position. No file reads a member of it, so it
 * declares none (as ImageLoadState).
 */
public interface FrameInfo {
}
