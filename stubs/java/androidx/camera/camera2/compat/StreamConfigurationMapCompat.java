// A plain stand-in for camera-camera2-pipe's StreamConfigurationMapCompat (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README):
// a camera's stream configuration map as CamcorderProfileResolutionQuirk holds it, read through `a(format)`.
package androidx.camera.camera2.compat;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public final class StreamConfigurationMapCompat {
    private final StreamConfigurationMap map;

    public StreamConfigurationMapCompat(StreamConfigurationMap map) {
        this.map = map;
    }

    /** The output sizes of the image format (StreamConfigurationMap.getOutputSizes); null without a map. */
    public Size[] a(int format) {
        return map == null ? null : map.getOutputSizes(format);
    }
}
