package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;

/**
 * One holder of saved state that the navigation entries' keys index (StateUpdateTask 0 removes a
 * key's state from each once no entry uses the key).
 */
public final class StateHolderEntry {
    public final SaveableStateHolder holder;

    public StateHolderEntry(SaveableStateHolder holder) {
        this.holder = holder;
    }
}
