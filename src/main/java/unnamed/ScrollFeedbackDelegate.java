/*
 * Forwards scroll-limit and scroll-progress events to the platform ScrollFeedbackProvider, which
 * the constructor creates once for the given NestedScrollView. Each call passes the device id,
 * source, axis, and start flag or pixel delta through unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackDelegate implements ScrollListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackDelegate(NestedScrollView nestedScrollView) {
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
