package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The chat list's row opener as the main screen's pane hands it on (ConversationPane, the chat list's
 * onOpenChat(chat, target, highlight, first key)): MemberRowComposable kind 1, which labels the opened
 * group, raises the request counter and leaves the open request (the chat, its target message, the
 * highlight, the first row's key) in the request state.
 */
public final class ChatOpenCallback implements Function4 {
    public final MemberRowComposable opener;

    public ChatOpenCallback(ConversationMode appState, Function0 onDismiss, MutableState selectedChat, MutableLongState requestCounter,
            MutableState openRequest) {
        this.opener = new MemberRowComposable((AccountManager) appState, onDismiss, selectedChat, requestCounter, openRequest);
    }

    @Override
    public final Object invoke(Object chat, Object target, Object highlight, Object firstKey) {
        return this.opener.invoke(chat, target, highlight, firstKey);
    }
}
