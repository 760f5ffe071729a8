// A plain stand-in for camera-camera2-pipe's ImageCaptureWashedOutImageQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a back camera of the listed models (camera-camera2
// 1.5.3's BUILD_MODELS for the same quirk, upper case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.List;

public final class ImageCaptureWashedOutImageQuirk implements Quirk {
    /** The affected models, upper case. */
    public static final List<String> a = androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk.BUILD_MODELS;
}
