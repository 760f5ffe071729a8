/*
 * Adds a helper that lets a window's layout extend into display cutouts along the short screen
 * edges.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class CutoutDialogBase extends ContextDialogBase {
    public void enableShortEdgeCutout(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
