package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collections;

/**
 * The camera's session state that a capture graph is built from (SwitchTask 10; ServiceProviderTask 1
 * provides it): whether the mode is configured, the session's operating config, and its stream
 * configs and session parameters. Until a config is set, the graph is built in mode 0 with none.
 */
public final class SurfaceSession {
    public final MutableState modeState = SnapshotStateKt.mutableStateOf(new SummaryBuilder(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sessionConfig = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState streamConfigs = SnapshotStateKt.mutableStateOf(Collections.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sessionParameters = SnapshotStateKt.mutableStateOf(Collections.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
}
