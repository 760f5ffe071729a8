package unnamed;

import androidx.compose.runtime.MutableState;
import java.lang.ref.WeakReference;

/**
 * A weak reference to one of {@link MuteCache}'s draft states: the state stays the same object while a
 * screen still holds it, after the cache has let go of it.
 */
public final class StateReference extends WeakReference<MutableState<Object>> {
    public StateReference(MutableState<Object> state) {
        super(state);
    }
}
