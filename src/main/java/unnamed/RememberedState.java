package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** derivedStateOf under the names that the screens call; hands on to the Compose runtime. */
public final class RememberedState {
    /** A state whose value is calculation's result, recalculated when a state it read changes. */
    public static State derive(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State fromGetter(Function0 calculation) {
        return derive(calculation);
    }
}
