package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dictation review dialog's buttons (DictationDialogs.DeliveryStatusDialog): kind 0 is the edit
 * and kind 1 the discard of a session that ended with its text (FinishWithText), kind 2 the discard
 * of one whose delivery is not confirmed. Each closes the review: the session goes back to idle, so
 * that the dialog, which shows only for those two states, goes away. onResend is the dialog's send,
 * which the dialog calls itself.
 */
public final class DeliveryActionLambda implements Function0 {
    public final Function0 onResend;
    public final SpeechController session;
    public final byte kind;

    public DeliveryActionLambda(Function0 onResend, SpeechController session, byte kind) {
        this.onResend = onResend;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Edit (0) leaves the text where the session delivered it; the discards (1, 2) drop it with
        // the state that carries it. Either way the review state ends.
        session.setState(IdleDictation.INSTANCE);
        return Unit.INSTANCE;
    }
}
