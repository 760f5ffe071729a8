package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click on an agent operation's card (MessageContent.MessageActions, kind 4): the card shows or
 * hides its details, which only an operation with content has (its click label is dropped
 * otherwise), so the toggle runs only then.
 */
public final class AgentOperationClickLambda implements Function0 {
    public final AgentOperationPresentation agentOperation;
    public final Function0 onClick;
    public final byte kind;

    public AgentOperationClickLambda(AgentOperationPresentation agentOperation, Function0 onClick, byte kind) {
        this.agentOperation = agentOperation;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.agentOperation.hasContent()) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
