package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A characteristics source read by key (SuspendableSupplier 16); CameraPropertiesImpl reads it from camera2's characteristics. */
public interface CachedCharacteristics extends CharacteristicsSource {
    <T> T get(CameraCharacteristics.Key<T> key);
}
