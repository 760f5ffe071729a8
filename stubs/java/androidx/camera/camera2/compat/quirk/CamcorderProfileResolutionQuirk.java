// A plain stand-in for camera-camera2-pipe's CamcorderProfileResolutionQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a legacy camera, holding that camera's stream
// configuration (`a`), whose PRIVATE-format sizes MultiTask kind 14 reads as the supported resolutions.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.camera2.compat.StreamConfigurationMapCompat;
import androidx.camera.core.impl.Quirk;

public final class CamcorderProfileResolutionQuirk implements Quirk {
    public final StreamConfigurationMapCompat a;

    public CamcorderProfileResolutionQuirk(StreamConfigurationMapCompat streamConfiguration) {
        this.a = streamConfiguration;
    }
}
