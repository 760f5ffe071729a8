package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** A holder that the screens call; its Compose runtime members hand on to the runtime (issue 6). */
public final class UiHelpers {
    public static MutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** The composer's composite key hash. */
    public static long currentKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }
}
