// A plain stand-in for camera-camera2-pipe's CameraNoResponseWhenEnablingFlashQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a back camera of the listed models. The models are
// camera-camera2 1.5.3's for the same quirk (its AFFECTED_MODELS, upper case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.List;

public final class CameraNoResponseWhenEnablingFlashQuirk implements Quirk {
    /** The affected models, upper case (Build.MODEL upper-cased is looked up). */
    public static final List<String> a = androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk.AFFECTED_MODELS;
}
