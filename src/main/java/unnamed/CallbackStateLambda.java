package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's confirm callback (GroupDisbandDialogsKt.DisbandSection, kind 14): closes the dialog through its shown
 * flag and runs the confirmed action (onDisband), which runs only on confirm.
 */
public final class CallbackStateLambda implements Function0 {
    private final Function0 action;
    private final MutableState shown;

    public CallbackStateLambda(Function0 action, MutableState shown, byte kind) {
        this.action = action;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(false);
        action.invoke();
        return Unit.INSTANCE;
    }
}
