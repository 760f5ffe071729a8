package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's buttons under the name FolderChatUi's attachment error gives them (as ActionButtons). */
public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, content) in ActionButtons.primary's form (the app lock screen's unlock button). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed1, Object removed2, Object removed3, Function3 content, Composer composer, int changed, int defaults) {
        ActionButtons.primary(onClick, modifier, enabled, shape, colors, removed1, removed2, removed3, content, composer, changed, defaults);
    }

    /** The filled button under the name the encrypted backup screen calls (BackupScreenContent): {@link #button}. */
    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed1, Object removed2, Object removed3, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, removed1, removed2, removed3, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, content) (BackupScreenContent's second button). */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors, Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        ChipActions.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content), one more parameter at its default. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object removed, Function3 content, Composer composer, int changed, int defaults) {
        ActionButtons.textButton(onClick, modifier, enabled, shape, colors, removed, content, composer, changed, defaults);
    }
}
