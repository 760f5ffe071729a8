package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The round icon button under the name its restart calls (ComposeLambda3 kind 11, which
 * ProtoPreferences.ShowText registers as its own restart): ShowText, with the same arguments.
 */
public final class IconActions {
    private IconActions() {
    }

    public static void IconAction(ImageVector icon, String description, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ProtoPreferences.ShowText(icon, description, onClick, modifier, composer, changed);
    }
}
