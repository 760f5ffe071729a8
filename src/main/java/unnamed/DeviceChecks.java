package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;

/**
 * The devices on which MultiTask's quirk loader (kind 16) always sets the image-capture-with-video
 * quirk, as camera-camera2 1.5.3 checks them for the same quirk (brand and model).
 */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** The BLU Studio X10. */
    public static boolean isIntelDevice() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isBluStudioX10();
    }

    /** The itel W6004. */
    public static boolean isItelDevice() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isItelW6004();
    }

    /** The vivo 1805. */
    public static boolean isVivoDevice() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isVivo1805();
    }

    /** The Positivo Twist 2 Pro. */
    public static boolean isPositivoDevice() {
        return ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isPositivoTwist2Pro();
    }
}
