package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6, a dropdown menu's dismiss (MediaPreviewContent.AddMediaButton): the menu's expanded state
 * goes back to false. Kind 1, a chat row's avatar action (ContactPickerContent: the row's
 * GroupAvatarComposable hands it the counterpart's npub): the list's onChatAction gets the npub and,
 * outside a search, the first row's key, as ChatAppUtils.openChat hands a click on.
 */
public final class DismissAction implements Function0, Function1 {
    public final MutableState expanded;
    public final byte kind;
    public final boolean searching;
    public final List rows;
    public final Function2 onChatAction;

    public DismissAction(MutableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
        this.searching = false;
        this.rows = null;
        this.onChatAction = null;
    }

    public DismissAction(boolean searching, List rows, Function2 onChatAction, byte kind) {
        this.expanded = null;
        this.kind = kind;
        this.searching = searching;
        this.rows = rows;
        this.onChatAction = onChatAction;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 6) {
            throw new IllegalStateException("DismissAction kind " + this.kind);
        }
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 1) {
            throw new IllegalStateException("DismissAction kind " + this.kind);
        }
        String firstKey = null;
        if (!this.searching && !this.rows.isEmpty()) {
            firstKey = ((ChatListItem) this.rows.get(0)).groupIdHex;
        }
        this.onChatAction.invoke(value, firstKey);
        return Unit.INSTANCE;
    }
}
