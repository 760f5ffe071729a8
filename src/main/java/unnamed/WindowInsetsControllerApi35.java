package unnamed;

import android.view.Window;

/**
 * WindowInsetsControllerFactory's controller from API 35 on (androidx.core's
 * WindowInsetsControllerCompat.Impl35, package-private there): the window's insets controller with
 * the view's keyboard controller, as ConnectionGate holds them below API 35.
 */
public final class WindowInsetsControllerApi35 extends ConnectionGate {
    public WindowInsetsControllerApi35(Window window, PreferencesStore preferencesStore) {
        super(window, preferencesStore);
    }
}
