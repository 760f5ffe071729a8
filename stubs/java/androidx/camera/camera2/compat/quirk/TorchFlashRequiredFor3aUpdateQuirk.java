// A plain stand-in for camera-camera2-pipe's TorchFlashRequiredFor3aUpdateQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the quirk MultiTask's quirk loader (kind 16) adds for a front camera of these models (camera-camera2 1.5.3's
// Pixel models for the same quirk, upper case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;
import java.util.Arrays;

public final class TorchFlashRequiredFor3aUpdateQuirk implements Quirk {
    /** The affected models, upper case. */
    public static final ArrayList<String> a = new ArrayList<>(Arrays.asList("PIXEL 6A", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7A", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));
}
