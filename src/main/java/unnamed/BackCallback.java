package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A back press handed to a screen's dismiss (kind 22: ConversationPane's read-aloud return screen,
 * whose back closes it through the pane's onDismiss).
 */
public final class BackCallback implements Function0 {
    public final Function0 onDismiss;
    public final byte kind;

    public BackCallback(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 22) {
            throw new IllegalStateException("BackCallback kind " + this.kind);
        }
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
