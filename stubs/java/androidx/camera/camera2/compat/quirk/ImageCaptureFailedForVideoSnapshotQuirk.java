// A plain stand-in for camera-camera2-pipe's ImageCaptureFailedForVideoSnapshotQuirk (camera-camera2 1.6.1 keeps
// what the app reads private, so CameraX stays 1.5.3: README): the quirk MultiTask's quirk loader (kind 16) adds for these models (camera-camera2 1.5.3's UNISOC
// models for the same quirk, lower case), Spreadtrum chipsets and the Huawei FIG-LX1.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;
import java.util.Set;

public final class ImageCaptureFailedForVideoSnapshotQuirk implements Quirk {
    /** The affected models, lower case. */
    public static final Set<String> a = Set.of("itel l6006", "itel w6004", "moto g(20)", "moto e13", "moto e20", "rmx3231", "rmx3511", "sm-a032f", "sm-a035m", "sm-f946u1", "tecno mobile bf6");
}
