// A plain stand-in for the device's window extensions (androidx.window.extensions.layout), which a
// device ships in its system image and no package registry serves: the interface through which
// androidx.window and the app's window backends (WindowLayoutAdapter, WindowLayoutRegistry) register
// for a window's layout. A device, or a test, implements it; this build ships no implementation,
// so androidx.window finds no extensions, as on a device without them.
package androidx.window.extensions.layout;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

public interface WindowLayoutComponent {
    // vendor API level 1: androidx.window's ConsumerAdapter calls these two by reflection
    void addWindowLayoutInfoListener(Activity activity, java.util.function.Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(java.util.function.Consumer<WindowLayoutInfo> consumer);

    // vendor API level 2 and later
    void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
