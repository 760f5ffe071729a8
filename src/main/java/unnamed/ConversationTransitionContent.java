/*
 * Immutable value for a conversation being opened: the chat item, its controller, account
 * reference, open context, two flags and an optional color scheme, with field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import kotlin.text.Regex;

public final class ConversationTransitionContent {
    /**
     * Must be non-null for equals and hashCode, which call its methods directly.
     */
    public final ChatListItem chat;
    public final ChatController controller;
    public final String accountRef;
    public final OpenContext openContext;
    public final boolean justCreated;
    public final boolean openedAsDmHint;
    public final ColorScheme surfaceState;

    static {
        // Reading the companion forces ChatController to initialize when this class does.
        ChatControllerCompanion companion = ChatController.Companion;
    }

    public ConversationTransitionContent(ChatListItem chatListItem, ChatController chatController, String accountRef, OpenContext openContext, boolean justCreated, boolean openedAsDmHint, ColorScheme surfaceState) {
        // getClass() throws NullPointerException on a null argument, so controller, accountRef and
        // openContext must be non-null; chat and surfaceState are not checked here.
        chatController.getClass();
        accountRef.getClass();
        openContext.getClass();
        this.chat = chatListItem;
        this.controller = chatController;
        this.accountRef = accountRef;
        this.openContext = openContext;
        this.justCreated = justCreated;
        this.openedAsDmHint = openedAsDmHint;
        this.surfaceState = surfaceState;
    }

    public final String getAccountRef() {
        return this.accountRef;
    }

    public final ChatController getController() {
        return this.controller;
    }

    public final OpenContext getOpenContext() {
        return this.openContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConversationTransitionContent) {
                ConversationTransitionContent conversationTransitionContent = (ConversationTransitionContent) obj;
                // chat is compared with its own equals and the rest null-safely; all seven fields
                // must match.
                if (this.chat.equals(conversationTransitionContent.chat) && UiUtils.equalsNullSafe(this.controller, conversationTransitionContent.controller) && UiUtils.equalsNullSafe(this.accountRef, conversationTransitionContent.accountRef) && UiUtils.equalsNullSafe(this.openContext, conversationTransitionContent.openContext) && this.justCreated == conversationTransitionContent.justCreated && this.openedAsDmHint == conversationTransitionContent.openedAsDmHint && UiUtils.equalsNullSafe(this.surfaceState, conversationTransitionContent.surfaceState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, each step multiplied by 31, so two values equal
        // under equals give the same hash.
        int combineBoolean = HashCombiner.combineBoolean(HashCombiner.combineBoolean((HashCombiner.combineString((this.controller.hashCode() + (this.chat.hashCode() * 31)) * 31, 31, this.accountRef) + this.openContext.hashCode()) * 31, 31, this.justCreated), 31, this.openedAsDmHint);
        ColorScheme surfaceState = this.surfaceState;
        // A null surfaceState adds 0, matching the null-safe comparison in equals.
        return combineBoolean + (surfaceState == null ? 0 : surfaceState.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ConversationTransitionContent(chat=");
        m.append(this.chat);
        m.append(", controller=");
        m.append(this.controller);
        m.append(", accountRef=");
        m.append(this.accountRef);
        m.append(", openContext=");
        m.append(this.openContext);
        m.append(", justCreated=");
        // Appends justCreated, the openedAsDmHint label, openedAsDmHint and the surfaceState
        // label, in that order.
        HashCombiner.appendFields(m, this.justCreated, ", openedAsDmHint=", this.openedAsDmHint, ", surfaceState=");
        m.append(this.surfaceState);
        m.append(")");
        return m.toString();
    }
}
