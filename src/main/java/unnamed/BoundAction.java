package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument action over values bound when it was built, kind picks which:
 * 1, an accessibility custom action of a message (StateMachineTask's extra actions): the callback gets the action's
 * label, and the action reports itself handled;
 * 9, the composer pane's dictation start for its chat (ComposerPaneKt.renderPane), and 10, its back handler, which
 * hides the attachment pane and clears the sheet, focus-request and keyboard flags: the first commit holds both as
 * DispatchedLambda's kinds 9 and 10 over the same four values, which these hand on to.
 */
public final class BoundAction implements Function0 {
    public final byte kind;
    private final Function0 body;
    private final Function1 onAction;
    private final String label;

    public BoundAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.body = new DispatchedLambda(first, second, third, fourth, kind);
        this.onAction = null;
        this.label = null;
    }

    public BoundAction(byte kind, Function1 onAction, String label) {
        this.kind = kind;
        this.body = null;
        this.onAction = onAction;
        this.label = label;
    }

    @Override
    public Object invoke() {
        if (body != null) {
            return body.invoke();
        }
        onAction.invoke(label);
        return Boolean.TRUE;
    }
}
