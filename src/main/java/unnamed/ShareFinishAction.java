package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's finish (ShareScreenUi.ShareScreen, ShareActions.finish; the send runs it once the
 * share has gone out): the text field's focus and the soft keyboard go, the sending flag is cleared
 * and the share screen is left (onDone).
 */
public final class ShareFinishAction implements Function0 {
    public final Function0 onDone;
    public final MutableState sendingState;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public ShareFinishAction(Function0 onDone, MutableState sendingState, FocusManager focusManager,
            SoftwareKeyboardController keyboardController) {
        this.onDone = onDone;
        this.sendingState = sendingState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        this.focusManager.clearFocus(true);
        if (this.keyboardController != null) {
            this.keyboardController.hide();
        }
        this.sendingState.setValue(Boolean.FALSE);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
