package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The settings home list's position keeper (SettingsScreensKt.SettingsHomeContent's effect, kind 2, launched keyed on
 * the list state): each new first visible item and scroll offset of the list is handed, as a SettingsHomeViewport, to
 * the latest onViewportChange (the remembered holder). It holds no sections, so it saves no anchor.
 */
public final class SettingsHomeEffect implements Function2 {
    public final LazyListState listState;
    public final MutableState viewportCallback;
    public final Object continuation;
    public final byte kind;

    public SettingsHomeEffect(LazyListState listState, MutableState viewportCallback, Object continuation, byte kind) {
        this.listState = listState;
        this.viewportCallback = viewportCallback;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return SnapshotFlows.snapshotFlow(
                () -> new SettingsHomeViewport(null, listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset())
        ).collect((viewport, frame) -> {
            ((ValueCallback) viewportCallback.getValue()).accept(viewport);
            return Unit.INSTANCE;
        }, (Continuation) completion);
    }
}
