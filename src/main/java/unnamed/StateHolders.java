package unnamed;

import androidx.compose.runtime.MutableState;

/** Snapshot state under the name that ChatPresenter calls; hands on to the Compose runtime. */
public final class StateHolders {
    public static MutableState newState(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
