package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The media gallery cell's preview layout (ListItemContent kind 0: the modifier handed to the image and video
 * previews inside the square, rounded cell): the preview fills the cell.
 */
public final class ScaleModes {
    public static final Modifier DEFAULT_SCALE = SizeModifiers.FILL_MAX_SIZE;

    private ScaleModes() {
    }
}
