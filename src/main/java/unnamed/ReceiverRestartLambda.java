/*
 * Keeps the receiver and flags of one StatusPreviews.CheckIcon call so the composer can repeat it;
 * invoke uses only these stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusPreviews.CheckIcon's restart: composes it again on the same receiver. */
public final class ReceiverRestartLambda implements Function2<Composer, Integer, Unit> {
    public final StatusPreviews receiver;
    public final int changed;
    public final byte kind;

    public ReceiverRestartLambda(StatusPreviews receiver, int changed, byte kind) {
        this.receiver = receiver;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the stored changed word is used, with its lowest bit set before updateChangedFlags;
        // the Integer argument goes unread.
        this.receiver.CheckIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
