/*
 * Captures the banner's info, both callbacks and the caller's change flags, so that a recompose
 * scope can run the banner again outside its parent's composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ChatAppUtils.AppUpdateBanner's restart (kinds 0 and 1, the banner's two exits): composes it again with
 * the same arguments.
 */
public final class AppUpdateBannerRestart implements Function2<Composer, Integer, Unit> {
    public final AppUpdateInfo info;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final int changed;

    public AppUpdateBannerRestart(AppUpdateInfo info, Function0 onDismiss, Function0 onOpen, int changed, byte kind) {
        this.info = info;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 1 forces the banner to run rather than skip, and updateChangedFlags adapts the flags
        // stored at the first call for this restart.
        ChatAppUtils.AppUpdateBanner(this.info, this.onDismiss, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
