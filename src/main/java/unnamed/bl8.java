package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** derivedStateOf under its shrunk name (ChatAppUtils.kt); hands on to the Compose runtime. */
public final class bl8 {
    public static State b(Function0 calculation) {
        return RememberedState.derive(calculation);
    }
}
