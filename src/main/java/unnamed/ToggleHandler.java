package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The AI agent row's show/hide button (AgentToggleLambda kind 0): onToggle gets the other state than the shown one. */
public final class ToggleHandler implements Function0 {
    public final Function1 onToggle;
    public final boolean shown;
    public final byte kind;

    public ToggleHandler(Function1 onToggle, boolean shown, byte kind) {
        this.onToggle = onToggle;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(Boolean.valueOf(!this.shown));
        return Unit.INSTANCE;
    }
}
