/*
 * Adapts a Runnable to Android's Spatializer state callbacks: availability changes and enabled
 * changes both run the same action, ignoring the Spatializer and the new boolean value.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer.OnSpatializerStateChangedListener;

public final class SpatializerStateListener implements OnSpatializerStateChangedListener {

    public final Runnable action;


    public SpatializerStateListener(Runnable runnable) {

        action = runnable;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {

        action.run();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {

        action.run();
    }
}
