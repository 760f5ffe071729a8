package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * What keeps a list's chosen ids as a state (DmAppStateWorker kind 8 keeps only those still among the
 * list's ids): the share screen's chat selection (ShareUiState).
 */
public class FilterStateHolder {
    public final MutableState state;

    public FilterStateHolder(MutableState state) {
        this.state = state;
    }
}
