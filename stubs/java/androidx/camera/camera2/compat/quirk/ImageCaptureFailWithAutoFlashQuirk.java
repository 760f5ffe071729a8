// A plain stand-in for camera-camera2-pipe's ImageCaptureFailWithAutoFlashQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a front camera of these models (camera-camera2 1.5.3's
// models for the same quirk, lower case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Arrays;
import java.util.List;

public final class ImageCaptureFailWithAutoFlashQuirk implements Quirk {
    /** The affected models (front camera), lower case. */
    public static final List<String> a = Arrays.asList("sm-j700f", "sm-j710f");
}
