package unnamed;

import android.view.Window;

/**
 * A compose view that belongs to a window of its own (compose-ui's DialogWindowProvider, under the name
 * WindowComposeHost implements): getWindow_2 gives that window. It cannot extend the library's interface, whose
 * getWindow() clashes with the View's own hidden getWindow() in the android-all classes that the build compiles against.
 */
public interface qz2 {
    Window getWindow_2();
}
