package unnamed;

import androidx.activity.OnBackPressedCallback;

/** androidx.activity's OnBackPressedCallback under the name ClosableCallback extends: a back press runs {@link #b}. */
public abstract class gr6 extends OnBackPressedCallback {
    public gr6(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    @Override
    public final void handleOnBackPressed() {
        b();
    }
}
