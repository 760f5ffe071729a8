// A plain stand-in for camera-camera2-pipe's JpegCaptureDownsizingQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README):
// the quirk MultiTask's quirk loader (kind 16) adds, as its one shared instance `a`, for a front camera of the models of
// `b` (camera-camera2 1.5.3's models for the same quirk, lower case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Set;

public final class JpegCaptureDownsizingQuirk implements Quirk {
    /** The one instance the loader adds. */
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    /** The affected models (front camera), lower case. */
    public static final Set<String> b = Set.of("redmi note 8 pro");

    private JpegCaptureDownsizingQuirk() {
    }
}
