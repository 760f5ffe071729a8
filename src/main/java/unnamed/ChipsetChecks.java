package unnamed;

import androidx.camera.camera2.internal.compat.quirk.Device;

/** The chipset check of MultiTask's quirk loader (kind 16), as camera-camera2 1.5.3 makes it. */
public final class ChipsetChecks {
    private ChipsetChecks() {
    }

    /** A Spreadtrum (UNISOC) chipset: Build.SOC_MANUFACTURER, else the hardware name. */
    public static boolean isSpreadtrumDevice() {
        return Device.isUniSocChipsetDevice();
    }
}
