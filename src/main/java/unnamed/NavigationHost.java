package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigationevent.NavigationEventTransitionState;

/**
 * What the back handler composables are given (SearchComposables.showNavigationEntry and
 * handleNavigationBack, navigationevent-compose's NavigationEventState): the current stack, which the
 * handler is made with and kept on, and the transition of a back or forward gesture in progress, which
 * the handler reports.
 */
public final class NavigationHost {
    public final MutableState stackState;
    public final MutableState transitionState;

    public NavigationHost(NavigationStack stack) {
        this.stackState = SnapshotStateKt.mutableStateOf(stack, SnapshotStateKt.structuralEqualityPolicy());
        this.transitionState = SnapshotStateKt.mutableStateOf(NavigationEventTransitionState.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
