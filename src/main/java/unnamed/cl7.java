package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;

/**
 * CameraX's quirk settings (camera-core's QuirkSettings) under the name MultiTask's quirk loader
 * reads them by: {@link #a} says whether a quirk is enabled, given whether the device has it.
 */
public final class cl7 {
    public final QuirkSettings settings;

    public cl7(QuirkSettings settings) {
        this.settings = settings;
    }

    public boolean a(Class<? extends Quirk> quirk, boolean deviceHasQuirk) {
        return settings.shouldEnableQuirk(quirk, deviceHasQuirk);
    }
}
