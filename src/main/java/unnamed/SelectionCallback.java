package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings' chat opener as the main screen's pane hands it on (ConversationPane: the settings
 * screen's fourth slot, which opens a chat such as the support chat): StateLambda kind 6, over the
 * same values in the same order. It labels and selects the opened chat, clears the selection flag,
 * goes back to the chats tab with no settings page open, and resolves the settings home list's place
 * for the opened conversation.
 */
public final class SelectionCallback implements Function1, Function0 {
    public final StateLambda opener;

    /** The second use (MemberListItemComposable 0, a chat picker row's tap): the chat's id and whether it is picked. */
    public final boolean picked;
    public final SnapshotStateList pickedIds;
    public final String id;

    public SelectionCallback(Function0 onDismiss, MutableState selectedChat, MutableState selectionState, MutableState focusedChat,
            MutableState creationFlow, MutableState creationMembers, MutableState creationStep) {
        this.opener = new StateLambda(onDismiss, selectedChat, selectionState, focusedChat, creationFlow, creationMembers, creationStep);
        this.picked = false;
        this.pickedIds = null;
        this.id = null;
    }

    public SelectionCallback(boolean picked, SnapshotStateList pickedIds, String id) {
        this.opener = null;
        this.picked = picked;
        this.pickedIds = pickedIds;
        this.id = id;
    }

    /** A picker row's tap: a picked chat is dropped from the picked ids, another one is added. */
    @Override
    public final Object invoke() {
        if (this.picked) {
            this.pickedIds.remove(this.id);
        } else {
            this.pickedIds.add(this.id);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object chat) {
        return this.opener.invoke(chat);
    }
}
