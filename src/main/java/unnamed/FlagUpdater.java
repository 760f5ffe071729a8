package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The folder editor's picker flags (ChatFolderScreens.ChatFolderEditor): kinds 1 and 2 open the
 * chat picker and the people picker (onPickChats, onPickPeople), kinds 3 and 4 close them (the
 * pickers' onDismiss).
 */
public final class FlagUpdater implements Function0 {
    public final MutableState state;
    public final byte kind;

    public FlagUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
