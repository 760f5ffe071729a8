/*
 * Recomposes DisbandFailureMessage when Compose restarts its scope. The failure reason and retry
 * callback captured at construction are passed again, with the changed flags of the call being
 * restarted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.DisbandFailureReasonFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** GroupDisbandDialogsKt.DisbandFailureMessage's restart: composes it again with the same arguments. */
public final class ArgsRestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final DisbandFailureReasonFfi disbandFailureReasonFfi;
    public final Function0 onRetry;

    public ArgsRestartLambda(byte kind, int changed, DisbandFailureReasonFfi disbandFailureReasonFfi, Function0 onRetry) {
        this.kind = kind;
        // These are the flags of the original call, kept so that the restart passes the same
        // parameter bits again.
        this.changed = changed;
        this.disbandFailureReasonFfi = disbandFailureReasonFfi;
        this.onRetry = onRetry;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 1 is or-ed into the stored flags before updateChangedFlags, so the restarted call
        // runs instead of skipping. The changed argument that invoke itself receives plays no
        // part.
        GroupDisbandDialogsKt.DisbandFailureMessage(this.disbandFailureReasonFfi, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
