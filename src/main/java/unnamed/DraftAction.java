package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chat row's menu opener (ContactPickerContent, kind 0, the one kind a file makes): the row's key
 * becomes the chat list's menu key, whose row ChatAppUtils.ChatListScreen shows the menu for.
 */
public final class DraftAction implements Function0 {
    public final Object key;
    public final MutableState state;
    public final byte kind;

    public DraftAction(Object key, MutableState state, byte kind) {
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.key);
        return Unit.INSTANCE;
    }
}
