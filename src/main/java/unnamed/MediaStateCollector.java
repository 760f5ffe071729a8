/*
 * Suspendable action fed one viewer snapshot per call that compares it with the snapshot kept in
 * previousStateHolder and then stores it there, so each comparison spans two consecutive calls.
 * When the rules below are met it launches a SwitchCoroutine in the given scope, handing it the
 * sender, list state and state sink. It does not wait for that coroutine, and it returns Unit on
 * every call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MediaStateCollector implements SuspendableAction {
    public final ObservableValue previousStateHolder;
    public final boolean notifyEnabled;
    public final CoroutineScope scope;
    public final StyleResult sender;
    public final LazyListState owner;
    public final MutableState stateSink;

    public MediaStateCollector(ObservableValue observableValue, boolean z, CoroutineScope coroutineScope2, StyleResult styleResult, LazyListState listState, MutableState mutableState2) {
        this.previousStateHolder = observableValue;
        this.notifyEnabled = z;
        this.scope = coroutineScope2;
        this.sender = styleResult;
        this.owner = listState;
        this.stateSink = mutableState2;
    }

    @Override
    public final Object runSuspending(Object obj, Continuation continuation) {
        ViewerSnapshot viewerSnapshot = (ViewerSnapshot) obj;
        ObservableValue observableValue = this.previousStateHolder;
        ViewerSnapshot viewerSnapshot2 = (ViewerSnapshot) observableValue.value;
        // On the first call there is no previous snapshot, so the new one is only recorded;
        // snapshots with different keys never trigger anything.
        if (viewerSnapshot2 != null && UiUtils.equalsNullSafe(viewerSnapshot2.key, viewerSnapshot.key)) {
            String str = viewerSnapshot2.label;
            String str2 = viewerSnapshot.label;
            // The generation is read from the previous snapshot only.
            int i = viewerSnapshot2.generation;
            // If either snapshot is loading, the pair counts as loading.
            boolean loading = viewerSnapshot2.loading || viewerSnapshot.loading;
            // A null label on either side counts as unchanged: previous "a" and new "b" gives
            // true, while previous null and new "b" gives false.
            boolean labelChanged = str != null && str2 != null && !str2.equals(str);
            // Only a label change of the same idle, first-generation item triggers the switch.
            if (this.notifyEnabled && labelChanged && !loading && i == 0) {
                BuildersKt.launch(this.scope, null, null, new SwitchCoroutine(this.sender, this.owner, this.stateSink, null, (byte) 16), 3);
            }
        }
        // Stored on every call, including calls where nothing launched, so the next call compares
        // against this snapshot.
        observableValue.value = viewerSnapshot;
        return Unit.INSTANCE;
    }
}
