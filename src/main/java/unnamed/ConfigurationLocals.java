package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose ui's LocalConfiguration under the name MediaMixUi's voice screen reads its locale through. */
public final class ConfigurationLocals {
    public static final ProvidableCompositionLocal<Configuration> current = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private ConfigurationLocals() {
    }
}
