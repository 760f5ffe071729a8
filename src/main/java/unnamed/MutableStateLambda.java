package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged no-argument lambda over one Boolean MutableState, by kind: 8 and 11 set it (the settings
 * account header's picture viewer, AccountSettingsUi.profilePictureSection; a message's actions,
 * MessageContent's open), 9 and 12 clear it (their close), 13 flips it (MessageContent's details
 * toggle). Kind 24 is a one-argument lambda: it keeps the value it is given (ContentSlot's text entry).
 */
public final class MutableStateLambda implements Function0<Unit>, Function1<Object, Unit> {
    public final MutableState state;
    public final byte kind;

    public MutableStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 8:
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                throw new IllegalArgumentException("no MutableStateLambda of kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /** Kind 24: the value given becomes the state's. */
    @Override
    public Unit invoke(Object value) {
        if (kind != 24) {
            throw new IllegalArgumentException("no one-argument MutableStateLambda of kind " + kind);
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
