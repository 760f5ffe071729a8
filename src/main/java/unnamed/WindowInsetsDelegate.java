/*
 * Bridges a platform insets listener to an androidx one. Platform insets are wrapped as
 * WindowInsetsCompat, passed to the delegate, and the result is returned as platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDelegate implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener delegate;

    public WindowInsetsDelegate(View view, OnApplyWindowInsetsListener delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets ins) {
        // The compat wrapper is built against the v argument rather than the stored view.
        return this.delegate.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(ins, v)).toWindowInsets();
    }
}
