package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The settings navigation row under the name ChipRowLambda's auto-download rows call it (SettingsScreensKt.settingsRow). */
public final class SettingRows {
    private SettingRows() {
    }

    public static void settingRow(String title, String subtitle, ImageVector icon, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsScreensKt.settingsRow(title, subtitle, icon, modifier, onClick, composer, changed, defaults);
    }
}
