package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged lambda over one state. Kind 29 is the text reader's dismiss (FileAttachmentCardKt,
 * remembered on the card's open-reader flag): dismissing the reader clears the flag, so the reader
 * is no longer shown. No file makes another kind.
 */
public final class StateObserver implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateObserver(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 29) {
            throw new IllegalStateException("StateObserver kind " + this.kind);
        }
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
