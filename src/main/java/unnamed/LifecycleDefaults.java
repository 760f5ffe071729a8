/*
 * Lets implementers override only the lifecycle callbacks they need: onResume, onStart and onStop
 * do nothing by default.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle callbacks with empty default bodies.
 */
public interface LifecycleDefaults extends LifecycleObserverBase {
    default void onResume(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
