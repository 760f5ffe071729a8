package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the add-member sheet's invite went through (InviteMemberAction, kind 1): the sheet's busy flag goes
 * back to false and, when the sheet is to close after the invite (close), its close (onClose) runs.
 */
public final class InviteCallback implements Function0 {
    public final boolean close;
    public final Function0 onClose;
    public final MutableState busyState;
    public final byte kind;

    public InviteCallback(boolean close, Function0 onClose, MutableState busyState, byte kind) {
        this.close = close;
        this.onClose = onClose;
        this.busyState = busyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.busyState.setValue(Boolean.FALSE);
        if (this.close) {
            this.onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
