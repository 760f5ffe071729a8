// A plain stand-in for camera-camera2-pipe's ImageCaptureFlashNotFireQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README):
// the quirk MultiTask's quirk loader (kind 16) adds for the models of `a` (any camera) and of `b` (front camera)
// (camera-camera2 1.5.3's models for the same quirk, lower case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Arrays;
import java.util.List;

public final class ImageCaptureFlashNotFireQuirk implements Quirk {
    /** The affected models, any camera, lower case. */
    public static final List<String> a = Arrays.asList("itel w6004");
    /** The affected models, front camera only, lower case. */
    public static final List<String> b = Arrays.asList("sm-j700f", "sm-j710f");
}
