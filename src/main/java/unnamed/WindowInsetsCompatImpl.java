/*
 * Concrete insets implementation that adds no behavior: both constructors, one from platform
 * WindowInsets and one from another instance of this class, just pass the host and the source to
 * WindowInsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsBase {
    public WindowInsetsCompatImpl(WindowInsetsHost windowInsetsHost, WindowInsets windowInsets) {
        super(windowInsetsHost, windowInsets);
    }

    public WindowInsetsCompatImpl(WindowInsetsHost windowInsetsHost, WindowInsetsCompatImpl windowInsetsCompatImpl) {
        super(windowInsetsHost, windowInsetsCompatImpl);
    }
}
