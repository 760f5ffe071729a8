/*
 * Holds MediaMixBanner's two arguments with their change flags, so that Compose can repeat the
 * call when the banner's scope is invalidated, passing in nothing new but the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MediaMixUi.MediaMixBanner's restart: composes it again with the same arguments. */
public final class MediaMixBannerRestart implements Function2<Composer, Integer, Unit> {
    public final boolean showBanner;
    public final Function1 dismissTapAction;
    public final int i;
    public final byte kind;

    public MediaMixBannerRestart(boolean showBanner, Function1 dismissTapAction, int i, byte kind) {
        this.showBanner = showBanner;
        this.dismissTapAction = dismissTapAction;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is ignored; the stored flags with bit 0 set ask the banner to run
        // its body instead of skipping.
        MediaMixUi.MediaMixBanner(this.showBanner, this.dismissTapAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
