// A plain stand-in for camera-camera2-pipe's CloseCameraDeviceOnCameraGraphCloseQuirk (camera-camera2 1.6.1 keeps what the app reads private, so CameraX stays 1.5.3; README):
// the device quirk TypedHolder looks up in the loaded quirks (Quirks.get).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk implements Quirk {
}
