package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;

/** compose-ui's LocalPopupTestTag under the name ScreenFlags reads it (its class-initialising read): local. */
public final class ThemeKeys {
    public static final ProvidableCompositionLocal<String> local = AndroidPopup_androidKt.getLocalPopupTestTag();

    private ThemeKeys() {
    }
}
