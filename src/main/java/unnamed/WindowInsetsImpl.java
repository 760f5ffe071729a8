/*
 * Wraps platform WindowInsets, computing stable insets lazily and caching them in stableInsets.
 * Consuming stable or system-window insets returns a new snapshot built from the platform's
 * consumed copy with null consumed data. The copy constructor carries over the other instance's
 * cached stable insets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBase {
    public InsetValues stableInsets = null;

    public WindowInsetsImpl(InsetsSnapshot consumedData, WindowInsets insets) {
        super(consumedData, insets);
    }

    public WindowInsetsImpl(InsetsSnapshot consumedData, WindowInsetsImpl other) {
        super(consumedData, other);
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsSnapshot consumeStableInsets() {
        return InsetsSnapshot.fromPlatform(null, platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsSnapshot consumeSystemWindowInsets() {
        return InsetsSnapshot.fromPlatform(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final InsetValues getStableInsets() {
        // Filled on the first call from the four platform stable-inset getters in left, top,
        // right, bottom order, then reused.
        if (this.stableInsets == null) {
            WindowInsets insets = this.platformInsets;
            this.stableInsets = InsetValues.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom()
            );
        }

        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
