package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * MessageRecordViews.attachViewModelSavedState's deferred recreation hook: once the lifecycle
 * starts, it stops observing and registers the registry's recreation hook.
 */
public final class LifecycleObserverLambda implements LifecycleEventObserver {
    public final SavedStateRegistryHolder registry;
    public final Lifecycle lifecycle;

    public LifecycleObserverLambda(SavedStateRegistryHolder registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.lifecycle.removeObserver(this);
            this.registry.runOnNextRecreation();
        }
    }
}
