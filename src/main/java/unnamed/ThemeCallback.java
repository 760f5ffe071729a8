package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shown item's close (ComposeLambda5 24's icon button): the item is no longer shown (its ThemeHolder2 inactive and
 * without payload, as a status other than pending leaves it), then the caller's action runs.
 */
public final class ThemeCallback implements Function0<Unit> {
    public final ThemeHolder2 holder;
    public final Function0 action;
    public final byte kind;

    public ThemeCallback(ThemeHolder2 holder, Function0 action, byte kind) {
        this.holder = holder;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        holder.active.setValue(Boolean.FALSE);
        holder.payload.setValue(null);
        action.invoke();
        return Unit.INSTANCE;
    }
}
