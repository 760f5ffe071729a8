package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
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
    /** The counts kept per key (MultiStepFunction 21 puts each count here, then publishes it in trackedState). */
    public final Map counts = new LinkedHashMap();
    /** The list's scroll state, which linked rows' anchors are bound to (MultiStepFunction 20). */
    public LazyListState listState;
}
