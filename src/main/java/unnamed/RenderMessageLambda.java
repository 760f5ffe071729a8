/*
 * Recomposes MessageRecordViews.renderMessage for its restart scope: the constructor keeps the
 * call's arguments, and invoke calls it again with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageRecordViews.renderMessage's restart: composes it again with the same arguments. */
public final class RenderMessageLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int i;
    public final MessageRecordViews.MessageContent content;
    public final AppMessageRecordFfi record;

    public RenderMessageLambda(byte kind, int i, MessageRecordViews.MessageContent content, AppMessageRecordFfi record) {
        this.kind = kind;
        this.i = i;
        this.content = content;
        this.record = record;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags are used, not the incoming changed value; ORing in 1 sets their lowest
        // bit, which Compose reads as a forced recomposition.
        MessageRecordViews.renderMessage(this.content, this.record, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
