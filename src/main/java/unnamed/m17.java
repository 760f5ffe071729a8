package unnamed;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.ui.Modifier;

/** foundation's Modifier.selectableGroup() under its shrunk name (issue 7, NAMES.md). */
public final class m17 {
    private m17() {
    }

    public static Modifier j(Modifier modifier) {
        return SelectableGroupKt.selectableGroup(modifier);
    }
}
