package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * foundation's window-insets paddings under ChatMessageComposables' names. The library gives the insets' WindowInsets
 * only to a composable, so each value is the padding modifier that adds them (as ControlKit.SYSTEM_BARS), and padding
 * applies it; chained paddings consume what the first one added. Reading chosen: BAR_INSETS are the navigation bars
 * (the bars under the bottom bars), SYSTEM_INSETS the system bars.
 */
public final class InsetModifiers {
    public static final Function1<Modifier, Modifier> BAR_INSETS = WindowInsetsPadding_androidKt::navigationBarsPadding;
    public static final Function1<Modifier, Modifier> SYSTEM_INSETS = ControlKit.SYSTEM_BARS;
    /** The navigation bars, which ChatListContent's floating button is inset past. */
    public static final Function1<Modifier, Modifier> NAVIGATION_BARS = BAR_INSETS;

    private InsetModifiers() {
    }

    public static Modifier padding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ControlKit.insetsPadding(modifier, insets);
    }

    /** The same, under ChatListContent's name. */
    public static Modifier insetPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return padding(modifier, insets);
    }
}
