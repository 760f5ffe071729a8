/*
 * Posts a new ViewRefresher to each of the first count views in the shared registry while holding
 * the registry's monitor. The refresh itself runs later on each view's queue.
 */
package unnamed;

import android.view.View;

public final class ViewPostRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ViewRegistry viewRegistry = RegisteredView.REGISTRY;
        synchronized (viewRegistry) {
            Object[] objArr = viewRegistry.items;
            int i = viewRegistry.count;
            for (int i2 = 0; i2 < i; i2++) {
                View view = (RegisteredView) objArr[i2];
                view.post(new ViewRefresher(view, (byte) 0));
            }
        }
    }
}
