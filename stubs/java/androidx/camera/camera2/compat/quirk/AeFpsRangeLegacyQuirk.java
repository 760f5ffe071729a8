// A plain stand-in for camera-camera2-pipe's AeFpsRangeLegacyQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README): the
// quirk MultiTask's quirk loader (kind 16) adds for a legacy camera, made for that camera's metadata (its 30 fps target
// range is MultiTask kind 1's).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class AeFpsRangeLegacyQuirk implements Quirk {
    /** The camera's metadata (unnamed.sz0). */
    public final Object cameraMetadata;

    public AeFpsRangeLegacyQuirk(Object cameraMetadata) {
        this.cameraMetadata = cameraMetadata;
    }
}
