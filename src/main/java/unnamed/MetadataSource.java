package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera's metadata read by key (camera2-pipe's metadata, as MultiTask reads a camera's sz0: kind 1's
 * fps ranges, the quirk loader's lens facing and hardware level).
 */
public interface MetadataSource {
    <T> T get(CameraCharacteristics.Key<T> key);
}
