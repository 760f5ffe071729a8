/*
 * Static forwarders to FlowStates.collectAsState; composer and flag arguments pass through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** FlowStates' collectAsState under the names that MediaMixUi calls. */
public final class StateCollectors {
    private StateCollectors() {
    }

    /**
     * A StateFlow carries a current value, so no initial is given.
     */
    public static State collect(StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, composer);
    }

    /**
     * initial is the state's value until the flow first emits.
     */
    public static State collectWithInitial(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer, changed, defaults);
    }
}
