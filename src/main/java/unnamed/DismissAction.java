package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dropdown menu's dismiss (MediaPreviewContent.AddMediaButton, kind 6): the menu's expanded state
 * goes back to false. ContactPickerContent's DismissAction(isMuted, members, onDismiss, 1), a
 * Function1 of another shape, is not written here.
 */
public final class DismissAction implements Function0 {
    public final MutableState expanded;
    public final byte kind;

    public DismissAction(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 6) {
            throw new IllegalStateException("DismissAction kind " + this.kind);
        }
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
