// A plain stand-in for camera-camera2-pipe's CloseCameraDeviceOnCameraGraphCloseQuirk (camera-camera2 1.6, not served here;
// issue 8): the device quirk TypedHolder looks up in the loaded quirks (Quirks.get).
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk implements Quirk {
}
