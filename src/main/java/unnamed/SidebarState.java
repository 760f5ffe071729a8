package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's side state that the chat list reads (ConversationPane hands onItemSelected to
 * ChatListUi.ChatListScreen, whose slot is the chat list's search state update).
 */
public final class SidebarState {
    public final Function1 onItemSelected;

    public SidebarState(Function1 onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
