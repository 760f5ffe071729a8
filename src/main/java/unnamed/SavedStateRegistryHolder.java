package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state registry as MessageRecordViews.attachViewModelSavedState uses it: the registry the
 * handle controller attaches to, and the recreation hook that restores the handles of a view model
 * after the activity is recreated (lifecycle's OnRecreation).
 */
public final class SavedStateRegistryHolder {
    public final SavedStateRegistry registry;

    public SavedStateRegistryHolder(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void runOnNextRecreation() {
        this.registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
    }
}
