package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGesturesModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** foundation's showTextContextMenuOnSecondaryClick under the name MediaMixUi's context menus call. */
public final class ModifierBridge {
    private ModifierBridge() {
    }

    /** A modifier that runs onClick (suspend, handed the click's packed Offset) on a secondary click, then opens the menu. */
    public static Modifier asModifier(Function2 onClick) {
        return TextContextMenuGesturesModifierKt.showTextContextMenuOnSecondaryClick(Modifier.Companion, onClick);
    }
}
