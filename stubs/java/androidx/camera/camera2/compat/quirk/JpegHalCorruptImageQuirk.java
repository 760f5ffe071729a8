// A plain stand-in for camera-camera2-pipe's JpegHalCorruptImageQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README): the
// quirk MultiTask's quirk loader (kind 16) adds on these devices (Build.DEVICE; camera-camera2 1.5.3's devices for the
// same quirk, lower case).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Set;

public final class JpegHalCorruptImageQuirk implements Quirk {
    /** The affected device names, lower case. */
    public static final Set<String> a = Set.of("heroqltevzw", "heroqltetmo", "k61v1_basic_ref");
}
