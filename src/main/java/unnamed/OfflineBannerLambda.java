/*
 * Keeps the arguments of one OfflineNotice call so that Compose can run that composable again when
 * it recomposes, handing it the stored click handler and modifier together with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** OnboardingScreen.OfflineNotice's restart: composes it again with the same arguments. */
public final class OfflineBannerLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public OfflineBannerLambda(Function0 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 1 of the stored flags before updateChangedFlags marks the call as forced, so
        // the restart composes again instead of skipping.
        OnboardingScreen.OfflineNotice(this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
