package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A plain action as an accessibility action's handler (RenderTask 0: the sheet's dismiss action, kind 5): runs the
 * action and reports it handled (true), as compose's semantics actions answer.
 */
public final class Function0Adapter implements Function0<Boolean> {
    public final Function0 action;
    public final byte kind;

    public Function0Adapter(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
