package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material-icons' Done under its shrunk name: the action colour screen's second icon slot, beside the
 * check of the first (SettingsContentLambda 2 and 3). Reading chosen: no file names the icon; the slot
 * confirms a choice as its neighbour does.
 */
public final class wn2 {
    private wn2() {
    }

    public static ImageVector e() {
        return DoneKt.getDone(Icons.Filled.INSTANCE);
    }
}
