/*
 * Exposes materializeModifier, which turns the composed elements of a modifier chain into concrete
 * ones within the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** compose-ui's materializeModifier under the name MediaAttachmentContent calls. */
public final class Platform {
    private Platform() {
    }

    public static Modifier getActualComposedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
