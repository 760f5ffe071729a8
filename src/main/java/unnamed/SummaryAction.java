package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An accessibility action of the account summary list (AccountSummaryListContent): kind 0 its
 * click, 1 its long click, 2 the "more accounts" custom action. Each runs the list's actions and
 * reports the action handled.
 */
public final class SummaryAction implements Function0 {
    public final byte kind;
    public final Function0 actions;

    public SummaryAction(Function0 actions, byte kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        this.actions.invoke();
        return Boolean.TRUE;
    }
}
