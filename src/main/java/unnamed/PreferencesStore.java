package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * The soft keyboard controller that WindowInsetsControllerFactory builds for its view and hands to
 * its insets controller (androidx.core's SoftwareKeyboardControllerCompat under the called name).
 * MultiActionTask calls refresh() and then the insets controller's hide(0): the keyboard is
 * hidden by this controller, the other insets by the window's.
 * The same name also stands for the read-aloud engine's preferences (the app state's clock2 and
 * settings): a store built over them holds no keyboard.
 */
public final class PreferencesStore {
    public final SoftwareKeyboardControllerCompat keyboard;
    /**
     * The read-aloud engine's preferences, read as SharedPreferences: its "acknowledgedEnginePackages",
     * which TaskRunner 6 adds a confirmed engine to and MultiActionTask's engine choice reads.
     */
    public final Object preferences;

    public PreferencesStore(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
        this.preferences = null;
    }

    public PreferencesStore(SharedPreferences preferences) {
        this.keyboard = null;
        this.preferences = preferences;
    }

    public final void refresh() {
        this.keyboard.hide();
    }
}
