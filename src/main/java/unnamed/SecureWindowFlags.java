package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Sets and clears FLAG_SECURE on a window, which keeps its content out of screenshots, screen
 * recordings and the recent-apps preview. MainActivity keeps the add and clear calls paired.
 */
public final class SecureWindowFlags {
    private SecureWindowFlags() {
    }

    public static void addSecure(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void clearSecure(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
