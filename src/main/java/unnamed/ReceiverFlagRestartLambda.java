/*
 * Holds the arguments of one StatusPreviews.FadeContent call so the composer can run that call
 * again on recomposition; invoke reads only the stored fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusPreviews.FadeContent's restart: composes it again on the same receiver with the same arguments. */
public final class ReceiverFlagRestartLambda implements Function2<Composer, Integer, Unit> {
    public final StatusPreviews receiver;
    public final boolean visible;
    public final Function2 content;
    public final int changed;
    public final byte kind;

    public ReceiverFlagRestartLambda(StatusPreviews receiver, boolean visible, Function2 content, int changed, byte kind) {
        this.receiver = receiver;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument goes unread. The stored flags get their lowest bit set before
        // updateChangedFlags, and FadeContent takes them first and visible last, not in field
        // order.
        this.receiver.FadeContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.content, composer, this.visible);
        return Unit.INSTANCE;
    }
}
