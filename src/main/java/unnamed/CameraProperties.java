package unnamed;

/**
 * A camera's fixed properties, as a camera's info holds them (CameraInfoHolder.properties); read
 * through CameraPropertiesImpl.get.
 */
public interface CameraProperties extends CharacteristicsSource {
}
