package unnamed;

/** A camera frame held for analysis (CloseableHolder keeps the latest one and drops older ones by the timestamp of its info). */
public interface FrameProxy extends AutoCloseable {
    androidx.camera.core.ImageInfo getInfo();

    @Override
    void close();
}
