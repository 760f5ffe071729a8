package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** derivedStateOf under the name that the screens call; hands on to the Compose runtime. */
public final class DerivedStates {
    public static State derivedOf(Function0 calculation) {
        return RememberedState.derive(calculation);
    }
}
