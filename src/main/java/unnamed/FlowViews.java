package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines' read-only view of a state flow (SelectionPreferences' engineFlow). */
public final class FlowViews {
    private FlowViews() {
    }

    /** kotlinx's asStateFlow: the flow's values, without its setter. */
    public static StateFlow readOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
