/*
 * Links a SavedStateHandle's provider to a SavedStateRegistry under a fixed name and watches a
 * Lifecycle so that the link is undone when the lifecycle is destroyed. The attached flag allows
 * one attach per lifecycle. onStateChanged clears the flag on ON_DESTROY and removes this
 * observer, after which attach may run again. close does nothing.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleRegistration implements DetailPresenter, AutoCloseable {
    public boolean attached;
    public final String name;
    public final SavedStateHandle holder;

    public LifecycleRegistration(String name, SavedStateHandle holder) {
        this.name = name;
        this.holder = holder;
    }

    @Override
    public final void close() {
    }

    public final void attach(SavedStateRegistry registry, Lifecycle lifecycleOwner) {
        // getClass() forces a NullPointerException on a null registry or lifecycle before any
        // state changes.
        registry.getClass();
        lifecycleOwner.getClass();
        if (this.attached) {
            // A repeated attach reports a failure through Logger2 and registers nothing, so the
            // provider is never registered twice under the same name.
            Logger2.fail("Already attached to lifecycleOwner");
        } else {
            // The flag is set before the observer and the provider are registered. If
            // registerSavedStateProvider throws because the name is already taken, the flag stays
            // true.
            this.attached = true;
            lifecycleOwner.addObserver(this);
            SavedStateRegistry.SavedStateProvider provider = this.holder.savedStateProvider();
            registry.registerSavedStateProvider(this.name, provider);
        }
    }

    /** attach with a registry holder's registry (MessageRecordViews.attachViewModelSavedState). */
    public final void attach(SavedStateRegistryHolder registry, Lifecycle lifecycleOwner) {
        attach(registry.registry, lifecycleOwner);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing the flag on destroy lets the same instance attach to a new lifecycle later.
            this.attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }

}
