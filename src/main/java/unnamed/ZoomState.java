package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A button's action over a dialog's open flag. Kind 23 (SettingsScreenLambda 9, the account's icon button) opens the dialog. */
public final class ZoomState implements Function0 {
    public final MutableState dialogState;
    public final byte kind;

    public ZoomState(MutableState dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.dialogState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
