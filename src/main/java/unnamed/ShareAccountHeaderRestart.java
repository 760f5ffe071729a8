/*
 * Holds every argument of one ShareScreenUi.ShareAccountHeader call so the Compose runtime can
 * replay it, with the composer it passes in, when that scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ShareScreenUi.ShareAccountHeader's restart: composes it again with the same arguments. */
public final class ShareAccountHeaderRestart implements Function2<Composer, Integer, Unit> {
    public final ShareState state;
    public final AccountSummaryFfi account;
    public final Modifier modifier;
    public final boolean compact;
    /**
     * Change flags of the first call; invoke sets their low bit and passes them through
     * updateChangedFlags before replaying.
     */
    public final int changed;
    public final int defaults;

    public ShareAccountHeaderRestart(ShareState state, AccountSummaryFfi account, Modifier modifier, boolean compact, int changed, int defaults) {
        this.state = state;
        this.account = account;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer handed to invoke is not read; the stored flags and defaults mask are
        // replayed instead.
        ShareScreenUi.ShareAccountHeader(this.state, this.account, this.modifier, this.compact, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
