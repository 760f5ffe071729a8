package unnamed;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * The soft keyboard controller that WindowInsetsControllerFactory builds for its view and hands to
 * its insets controller (androidx.core's SoftwareKeyboardControllerCompat under the called name).
 * MultiActionTask calls refresh() and then the insets controller's hide(0): the keyboard is
 * hidden by this controller, the other insets by the window's.
 */
public final class PreferencesStore {
    public final SoftwareKeyboardControllerCompat keyboard;

    public PreferencesStore(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }

    public final void refresh() {
        this.keyboard.hide();
    }
}
