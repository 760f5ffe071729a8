package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The AI agent row's copy button (AgentToggleLambda kind 0): onCopy gets the connector's text. */
public final class CopyHandler implements Function0 {
    public final String text;
    public final Function1 onCopy;

    public CopyHandler(String text, Function1 onCopy) {
        this.text = text;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke() {
        this.onCopy.invoke(this.text);
        return Unit.INSTANCE;
    }
}
