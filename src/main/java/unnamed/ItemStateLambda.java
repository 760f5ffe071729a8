package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu item's click (ReactionBarContent's items, kinds 3 to 8 alike): the menu closes (its
 * expanded state is set false), then the item's action runs.
 */
public final class ItemStateLambda implements Function0 {
    public final Function0 action;
    public final MutableState expanded;
    public final byte kind;

    public ItemStateLambda(Function0 action, MutableState expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
