package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose ui's materializeModifier under the media screens' name (UiUtils.materializeModifier). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }
}
