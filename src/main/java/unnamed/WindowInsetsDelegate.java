package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Adapts platform inset callbacks to InsetsDelegate.
 */
public final class WindowInsetsDelegate implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsDelegate delegate;

    public WindowInsetsDelegate(View view, InsetsDelegate delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    /**
     * Platform insets are wrapped for the delegate, and its compat result is converted back.
     */
    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets ins) {
        return this.delegate.applyInsets(v, InsetsCompat.wrap(v, ins)).toWindowInsets();
    }
}
