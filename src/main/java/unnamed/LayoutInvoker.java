/*
 * Stores the arguments of one NotificationUiHelpers.RenderCounterRow call and replays them each
 * time it is invoked with a Composer as its first argument. The second argument is ignored, and
 * every call returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LayoutInvoker implements BinaryCallback {
    public final LazyListState header;
    public final RenderState state;
    public final ReadMarkerSnapshot params;
    public final boolean flag;
    public final Integer count;
    public final long timestamp;
    public final Function1 callback;
    public final int changedFlags;

    public LayoutInvoker(LazyListState header, RenderState state, ReadMarkerSnapshot params, boolean flag, Integer count, long timestamp, Function1 callback, int changedFlags) {
        this.header = header;
        this.state = state;
        this.params = params;
        this.flag = flag;
        this.count = count;
        this.timestamp = timestamp;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets bit 1 on the captured changedFlags before ComposeFlags.updateChangedFlags derives
        // the flags passed on. The field itself is never modified, so every invocation starts from
        // the same value.
        int flags = ComposeFlags.updateChangedFlags(changedFlags | 1);
        NotificationUiHelpers.RenderCounterRow(header, state, params, flag, count, timestamp, callback, composer, flags);
        return UnitResult.INSTANCE;
    }
}
