package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A list's controller (MultiStepFunction 19/21): the load running now, cleared when it ends unless a newer one
 * replaced it, and the counts kept per key.
 */
public final class ListController {
    public RunningTask activeTask;
    /** The counts as a published map, updated with each count that is put (MultiStepFunction 21). */
    public final MutableStateFlow trackedState = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    /** The counts kept per key: trackedState's map; a put publishes the new count there. */
    public final Map counts = new AbstractMap() {
        @Override
        public Set entrySet() {
            return ((Map) trackedState.getValue()).entrySet();
        }

        @Override
        public Object put(Object key, Object value) {
            Object old = get(key);
            Tracking.update(trackedState, (String) key, new CountUpdate((Integer) value, (byte) 6));
            return old;
        }
    };
    /** The list's scroll state, which linked rows' anchors are bound to (MultiStepFunction 20). */
    public LazyListState listState;
}
