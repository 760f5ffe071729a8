/*
 * Stores in a shared AtomicBoolean whether the IME inset type (bit 8, WindowInsets.Type.ime()) is
 * currently controllable, overwriting it on each change callback.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

	public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
		super();
		this.visible = atomicBoolean;
		return;
	}

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
        boolean typeMask = (types & 8) != 0;
        this.visible.set(typeMask);
        return;
    }

	public final AtomicBoolean visible;
}
