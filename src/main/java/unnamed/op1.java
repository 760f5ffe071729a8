package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle's current state as a composition reads it (MultiCaseFunction2 kind 25): Y is the state last seen
 * (g3 kind 4 sets it from each event, or ON_RESUME's when there is no owner), a() publishes it to state.
 */
public class op1 {
    public Lifecycle.State Y = Lifecycle.State.INITIALIZED;
    public final MutableState state = UiFactories.mutableStateOf(Lifecycle.State.INITIALIZED);

    public void a() {
        state.setValue(Y);
    }
}
