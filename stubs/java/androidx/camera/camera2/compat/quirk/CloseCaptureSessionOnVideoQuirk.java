// A plain stand-in for camera-camera2-pipe's CloseCaptureSessionOnVideoQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3: README): the quirk
// MultiTask's quirk loader (kind 16) adds for a device, with only the members its callers use.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class CloseCaptureSessionOnVideoQuirk implements Quirk {
}
