package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton (ComposeCallsKt.iconButton, with its masks) and foundation's window-insets padding under
 * the photo editor's names. The library gives the system bars' WindowInsets only to a composable, so SYSTEM_BARS is
 * the padding that Modifier.systemBarsPadding() adds, and insetsPadding applies it.
 */
public final class ControlKit {
    public static final Function1<Modifier, Modifier> SYSTEM_BARS = WindowInsetsPadding_androidKt::systemBarsPadding;

    private ControlKit() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static Modifier insetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return insets.invoke(modifier);
    }
}
