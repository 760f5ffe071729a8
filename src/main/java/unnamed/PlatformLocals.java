package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose ui's Android composition locals under the names SettingsScreensKt gives them (as AndroidLocals). */
public final class PlatformLocals {
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localResources = AndroidCompositionLocals_androidKt.getLocalResources();

    private PlatformLocals() {
    }
}
