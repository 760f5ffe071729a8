/*
 * Keeps the message record and the change mask of one MessageRecordViews.renderMessageDetails
 * call, so the Compose runtime can repeat that call on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageRecordViews.renderMessageDetails's restart: composes it again with the same arguments. */
public final class RenderDetailsLambda implements Function2<Composer, Integer, Unit> {
    public final AppMessageRecordFfi record;
    public final int i;
    public final byte kind;

    public RenderDetailsLambda(AppMessageRecordFfi record, int i, byte kind) {
        this.record = record;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The field i is the saved change mask. ORing it with 1 sets the force bit, and the
        // runtime's changed argument is not read.
        MessageRecordViews.renderMessageDetails(this.record, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
