package unnamed;

/**
 * A camera's characteristics as a source of its values (CameraInfoHolder.characteristics, which SuspendableSupplier 16
 * reads the stream configuration map from); a camera's properties are one.
 */
public interface CharacteristicsSource {
}
