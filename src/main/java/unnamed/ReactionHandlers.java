package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The composer's send handlers as they stand at one moment (DispatchAction 13 builds it from the current
 * values of its two states and the number that its third callback answers): the typing send, the read-mark
 * send, and the count of send actions.
 */
public final class ReactionHandlers {
    public final Function4 sendTyping;
    public final Function1 sendReadIfChanged;
    public final int sendActions;

    public ReactionHandlers(Function4 sendTyping, Function1 sendReadIfChanged, int sendActions) {
        this.sendTyping = sendTyping;
        this.sendReadIfChanged = sendReadIfChanged;
        this.sendActions = sendActions;
    }
}
