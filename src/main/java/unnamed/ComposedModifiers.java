package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's composed-modifier materialization (UiUtils.withComposedModifierGroup) under the name ComposeActionLambda calls it by. */
public final class ComposedModifiers {
    public static Modifier withComposedModifierGroup(Composer composer, Modifier modifier) {
        return UiUtils.withComposedModifierGroup(composer, modifier);
    }

    private ComposedModifiers() {
    }
}
