package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings' chat opener as the main screen's pane hands it on (ConversationPane: the settings
 * screen's fourth slot, which opens a chat such as the support chat): StateLambda kind 6, over the
 * same values in the same order. It labels and selects the opened chat, clears the selection flag,
 * goes back to the chats tab with no settings page open, and resolves the settings home list's place
 * for the opened conversation.
 */
public final class SelectionCallback implements Function1 {
    public final StateLambda opener;

    public SelectionCallback(Function0 onDismiss, MutableState selectedChat, MutableState selectionState, MutableState focusedChat,
            MutableState creationFlow, MutableState creationMembers, MutableState creationStep) {
        this.opener = new StateLambda(onDismiss, selectedChat, selectionState, focusedChat, creationFlow, creationMembers, creationStep);
    }

    @Override
    public final Object invoke(Object chat) {
        return this.opener.invoke(chat);
    }
}
