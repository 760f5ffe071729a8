package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A chat row's click (ContactPickerContent): opens the row's chat through the list's onOpenChat, as
 * ChatAppUtils.openChat hands it on (the first row's key outside a search); a row shown for a message
 * search hit opens highlighted. The hit carries no message id, so no target message is named.
 */
public final class SelectItemAction implements Function0 {
    public final ChatListItem item;
    public final ResourceEntry hit;
    public final boolean searching;
    public final List rows;
    public final Function4 onOpenChat;

    public SelectItemAction(ChatListItem item, ResourceEntry hit, boolean searching, List rows, Function4 onOpenChat) {
        this.item = item;
        this.hit = hit;
        this.searching = searching;
        this.rows = rows;
        this.onOpenChat = onOpenChat;
    }

    @Override
    public final Object invoke() {
        ChatAppUtils.openChat(searching, rows, onOpenChat, item, null, hit != null);
        return Unit.INSTANCE;
    }
}
