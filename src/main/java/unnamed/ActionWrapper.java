package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action as the block of a node traversal (SwipeUtils.postAction, kind 7): each source that
 * ClipboardNostrHelper.registerListener reaches is handed to the action, whose answer says whether the traversal goes on.
 */
public final class ActionWrapper implements Function1 {
    public final Function1 action;
    public final byte kind;

    public ActionWrapper(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        return this.action.invoke(source);
    }
}
