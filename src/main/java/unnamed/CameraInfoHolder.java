package unnamed;

/** One camera's info as its zoom reads it (AttachmentResolver.getMaxZoom): its fixed properties. */
public final class CameraInfoHolder {
    public final CameraProperties properties;
    /** The same properties as the source of the camera's characteristics (SuspendableSupplier 16). */
    public final CharacteristicsSource characteristics;

    public CameraInfoHolder(CameraProperties properties) {
        this.properties = properties;
        this.characteristics = properties;
    }
}
