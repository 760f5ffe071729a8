package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose ui's materializeModifier and Modifier.clip under the media picker's name (as UiUtils). */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiUtils.clip(modifier, shape);
    }

    /** UiUtils.materialize (a modifier's composed parts made) under the name ChatComposeUi calls it by. */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiUtils.materialize(composer, modifier);
    }
}
