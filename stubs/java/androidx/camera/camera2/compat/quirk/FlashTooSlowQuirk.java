// A plain stand-in for camera-camera2-pipe's FlashTooSlowQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README): the quirk
// MultiTask's quirk loader (kind 16) adds for a back camera of a model with one of these prefixes (camera-camera2 1.5.3's
// prefixes for the same quirk, upper case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Arrays;
import java.util.List;

public final class FlashTooSlowQuirk implements Quirk {
    /** The affected model prefixes, upper case. */
    public static final List<String> a = Arrays.asList("PIXEL 3A", "PIXEL 3A XL", "PIXEL 4", "PIXEL 5", "SM-A320", "MOTO G(20)", "ITEL L6006", "RMX3231");
}
