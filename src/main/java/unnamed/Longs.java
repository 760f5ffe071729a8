package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;

/**
 * Helpers under the called name (ForwardUiKt: the Edit action's icon and the menu's width and row height;
 * GroupImageSearchContent's screen modifier; EditorComposable's bottom row). The library gives the navigation bars'
 * WindowInsets only to a composable, so bottomInsets is the padding that Modifier.navigationBarsPadding() adds, and
 * applyInsets applies it (as ControlKit's SYSTEM_BARS).
 */
public final class Longs {
    /** foundation's fillMaxWidth() and fillMaxHeight() (fraction 1). */
    public static final Modifier fillWidth = PaddingModifiers.fillElement;
    public static final Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    public static final Function1<Modifier, Modifier> bottomInsets = InsetModifiers.BAR_INSETS;

    private Longs() {
    }

    /** material-icons' Filled.Edit (ShowActionIcon's icon for the Edit action). */
    public static ImageVector editIcon() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    /** The larger of two sizes, the first when they are equal (as Kotlin's maxOf). */
    public static Dp maxDp(Dp a, Dp b) {
        return a.getValue() >= b.getValue() ? a : b;
    }

    /** Modifier.then: the first modifier, then the second. */
    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }

    public static Modifier applyInsets(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return InsetModifiers.padding(modifier, insets);
    }

    /** material3's IconButton under the name the folder screen's menu button calls (EditorComposable): IconButtons.iconButton. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * material3's Button under the name the image search's search button calls (GroupImageSearchContent): its content is
     * a button's row (TtsTitleSlot 11 takes a RowScope), which an IconButton's content is not. The caller gives no
     * modifier, colours or interaction source (its defaults mask), so the Button's own defaults stand, its shape,
     * elevation, border and padding too.
     */
    @SuppressWarnings("unused")
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) content, composer, 0, 0x1FA);
    }
}
