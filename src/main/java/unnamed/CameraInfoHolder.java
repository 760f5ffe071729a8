package unnamed;

/** One camera's info as its zoom reads it (AttachmentResolver.getMaxZoom): its fixed properties. */
public final class CameraInfoHolder {
    public final CameraProperties properties;

    public CameraInfoHolder(CameraProperties properties) {
        this.properties = properties;
    }
}
