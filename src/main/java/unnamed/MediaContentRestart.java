package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** TimelineUtils.MediaContent's restart: composes it again with the same arguments. */
public final class MediaContentRestart implements Function2<Composer, Integer, Unit> {
    public final BoxScope boxScope;
    public final DownloadState state;
    public final String name;
    public final String pubkey;
    public final float scale;
    public final long offset;
    public final Function1 onScaleChange;
    public final Function1 onOffsetChange;
    public final int i;

    public MediaContentRestart(BoxScope boxScope, DownloadState state, String name, String pubkey, float scale, long offset, Function1 onScaleChange, Function1 onOffsetChange, int i) {
        this.boxScope = boxScope;
        this.state = state;
        this.name = name;
        this.pubkey = pubkey;
        this.scale = scale;
        this.offset = offset;
        this.onScaleChange = onScaleChange;
        this.onOffsetChange = onOffsetChange;
        this.i = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        TimelineUtils.MediaContent(this.boxScope, this.state, this.name, this.pubkey, this.scale, this.offset, this.onScaleChange, this.onOffsetChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
