package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime's StateFlow.collectAsState() under the called name (NotificationSettingsKt: the chats' stored channel routes as state). */
public final class qkb {
    private qkb() {
    }

    /** The flow's current value as state, collected in the composition's own context. */
    public static State b(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
