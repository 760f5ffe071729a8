package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ApplySystemBarStyle under the name and argument order the app lock screen calls it by (SettingsScreensKt's
 * ToastTextSurface: the changed and default masks first, then the composer and the light-bars flag).
 */
public final class Warnings {
    private Warnings() {
    }

    public static void show(int changed, int defaults, Composer composer, boolean lightBars) {
        SystemBarStyleKt.ApplySystemBarStyle(lightBars, composer, changed, defaults);
    }
}
