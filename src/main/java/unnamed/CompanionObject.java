package unnamed;

import dev.ipf.marmotkit.AgentStreamSubscription;
import dev.ipf.marmotkit.RustBuffer;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The free (kind 17) and lift (any other, 18) steps of AgentStreamSubscription.next().
 *
 * Kinds 3 to 6 are AccountActionsContent's semantics blocks (the actions' column, its help text, the sign-out and
 * the wipe button): the tags that it gives them are exposed as resource ids (a reading: the blocks capture nothing).
 * The kinds that other callers pass (9 to 11) stand for lambdas of theirs that this class does not hold yet.
 */
public final class CompanionObject implements Function1 {
    public final byte kind;

    public CompanionObject(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
            case 6:
                SemanticsProperties_androidKt.setTestTagsAsResourceId((SemanticsPropertyReceiver) value, true);
                return Unit.INSTANCE;
            case 17:
                return AgentStreamSubscription.freeRustBufferFuture((Long) value);
            default:
                return AgentStreamSubscription.liftStreamUpdate((RustBuffer.ByValue) value);
        }
    }
}
