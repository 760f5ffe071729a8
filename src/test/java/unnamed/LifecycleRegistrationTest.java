/*
 * Checks that LifecycleRegistration attaches a SavedStateHandle to an owner's saved-state registry
 * under a key, refuses a second attach, and detaches itself when the lifecycle is destroyed. The
 * Owner supplies a real LifecycleRegistry and SavedStateRegistryController that share one owner.
 * The test restores that registry first, then moves the lifecycle to CREATED, attaches, saves, and
 * destroys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRegistrationTest {
    private static final class Owner implements SavedStateRegistryOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * The controller is built for this owner, so its registry follows the same lifecycle as
         * the field above it.
         */
        final SavedStateRegistryController controller = SavedStateRegistryController.create(this);

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public SavedStateRegistry getSavedStateRegistry() { return controller.getSavedStateRegistry(); }
    }

    @Test
    public void savesTheHandleUnderItsKeyOnceAndLetsGoOnDestroy() {
        Owner owner = new Owner();
        // Restores with no saved bundle, as on a first start, before anything registers with or
        // reads from the registry.
        owner.controller.performRestore(null);
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("draft", "hello");
        LifecycleRegistration registration = new LifecycleRegistration("vm-key", handle);

        registration.attach(owner.getSavedStateRegistry(), owner.lifecycle);
        // Asks the provider registered under "vm-key" for its bundle; rebuilding a handle from
        // that bundle must give back "hello".
        Bundle saved = owner.getSavedStateRegistry().getSavedStateProvider("vm-key").saveState();
        assertEquals("hello", SavedStateHandle.createHandle(saved, null).get("draft"));
        // A second attach of the same registration throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> registration.attach(owner.getSavedStateRegistry(), owner.lifecycle));

        owner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // Reaching DESTROYED clears attached and removes the registration's lifecycle observer,
        // leaving the observer count at 0.
        assertFalse(registration.attached);
        assertEquals(0, owner.lifecycle.getObserverCount());
    }
}
