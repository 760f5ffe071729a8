package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The open conversation's close (ConversationPane hands it to ConversationChrome.ConversationContent as its actions):
 * an open target not yet handed on goes to the pane's target callback first, then the app state has no conversation on
 * screen and the pane's chat states (the shown chat, the reply target, the pending transition, the focused and pending
 * chat) are cleared, as the shell's back closes the shown chat.
 */
public final class ConversationActions implements Function0 {
    public final OneShotNotifier notifier;
    public final Function1 onTargetHandled;
    public final ConversationMode appState;
    public final ChatRepository chatRepository;
    public final ConversationTransitionContent transition;
    public final MutableState selectedChat;
    public final MutableState replyTarget;
    public final MutableState pendingTransition;
    public final MutableState focusedChat;
    public final MutableState pendingChat;
    public final MutableState draftState;
    public final MutableState selectionState;

    public ConversationActions(OneShotNotifier notifier, Function1 onTargetHandled, ConversationMode appState, ChatRepository chatRepository,
            ConversationTransitionContent transition, MutableState selectedChat, MutableState replyTarget, MutableState pendingTransition,
            MutableState focusedChat, MutableState pendingChat, MutableState draftState, MutableState selectionState) {
        this.notifier = notifier;
        this.onTargetHandled = onTargetHandled;
        this.appState = appState;
        this.chatRepository = chatRepository;
        this.transition = transition;
        this.selectedChat = selectedChat;
        this.replyTarget = replyTarget;
        this.pendingTransition = pendingTransition;
        this.focusedChat = focusedChat;
        this.pendingChat = pendingChat;
        this.draftState = draftState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        this.notifier.notifyOnce(this.onTargetHandled);
        ((AccountManager) this.appState).resetChatCache(null, null);
        this.selectedChat.setValue(null);
        this.replyTarget.setValue(null);
        this.pendingTransition.setValue(null);
        this.focusedChat.setValue(null);
        this.pendingChat.setValue(null);
        return Unit.INSTANCE;
    }
}
