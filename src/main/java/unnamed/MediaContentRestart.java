package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * TimelineUtils.MediaContent's restart under the name the composable gives it: the first commit's restart of it,
 * ActionInvoker, built with the same eight values and change mask.
 */
public final class MediaContentRestart implements Function2<Composer, Integer, Unit> {
    public final ActionInvoker restart;

    public MediaContentRestart(BoxScope boxScope, DownloadState state, String name, String pubkey, float scale, long offset, Function1 onScaleChange, Function1 onOffsetChange, int i) {
        this.restart = new ActionInvoker(boxScope, state, name, pubkey, scale, offset, onScaleChange, onOffsetChange, i);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.restart.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
