package unnamed;

import android.window.OnBackInvokedCallback;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A back press handed to a screen's dismiss (kind 22: ConversationPane's read-aloud return screen,
 * whose back closes it through the pane's onDismiss), or, kind 1, the window's back gesture that
 * MultiStepFunction 24 registers: it runs the back action the state holds when the gesture comes.
 */
public final class BackCallback implements Function0, OnBackInvokedCallback {
    public final Function0 onDismiss;
    public final State action;
    public final byte kind;

    public BackCallback(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.action = null;
        this.kind = kind;
    }

    public BackCallback(State action, byte kind) {
        this.onDismiss = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function0) this.action.getValue()).invoke();
                return Unit.INSTANCE;
            case 22:
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BackCallback kind " + this.kind);
        }
    }

    @Override
    public final void onBackInvoked() {
        invoke();
    }
}
