/*
 * Picks the insets controller once, at construction: WindowInsetsControllerApi35 on API level 35
 * and above, ConnectionGate below that. Each is built from the window and a PreferencesStore
 * wrapping the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerFactory {
    public final ConnectionGate controller;

    public WindowInsetsControllerFactory(Window window, View view) {
        PreferencesStore preferencesStore = new PreferencesStore(view);
        if (Build.VERSION.SDK_INT >= 35) {
            this.controller = new WindowInsetsControllerApi35(window, preferencesStore);
        } else {
            this.controller = new ConnectionGate(window, preferencesStore);
        }
    }
}
