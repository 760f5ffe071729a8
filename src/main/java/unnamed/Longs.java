package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

/** Helpers under the called name (ForwardUiKt: the Edit action's icon and the menu's width and row height). */
public final class Longs {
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
}
