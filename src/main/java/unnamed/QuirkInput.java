package unnamed;

import androidx.camera.camera2.compat.StreamConfigurationMapCompat;

/**
 * What MultiTask's quirk loader (kind 16) loads a camera's quirks from: the camera's metadata (null
 * when it could not be read) and its stream configuration, which CamcorderProfileResolutionQuirk holds.
 */
public final class QuirkInput {
    public final sz0 cameraInfo;
    public final StreamConfigurationMapCompat profile;

    public QuirkInput(sz0 cameraInfo, StreamConfigurationMapCompat profile) {
        this.cameraInfo = cameraInfo;
        this.profile = profile;
    }
}
