package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rejoin dialog's dismiss request (GroupRecoveryUi.RejoinInvitationCard, kind 3): it closes the
 * dialog unless an answer to the invitation is being sent.
 */
public final class RejoinCardSelectionLambda implements Function0<Unit> {
    public final boolean busy;
    public final Function0 onDismiss;

    public RejoinCardSelectionLambda(boolean busy, Function0 onDismiss, byte kind) {
        this.busy = busy;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Unit invoke() {
        if (!busy) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
