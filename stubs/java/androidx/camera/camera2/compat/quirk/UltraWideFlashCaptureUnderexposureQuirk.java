// A plain stand-in for camera-camera2-pipe's UltraWideFlashCaptureUnderexposureQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a back camera of a model with one of the prefixes of
// `a`, and SuspendableSupplier looks up. camera-camera2 1.5.3 has no such quirk and so no affected models to hand on:
// the list is empty, which the loader reads as no device affected.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Collections;
import java.util.List;

public final class UltraWideFlashCaptureUnderexposureQuirk implements Quirk {
    /** The affected model prefixes, lower case. */
    public static final List<String> a = Collections.emptyList();
}
