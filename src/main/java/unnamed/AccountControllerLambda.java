package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The message item's send action under the name ChatMessageComposables.ChatMessageItem builds it by (kind 0: the
 * composer's text and the action to run once sent): ChatBubbleLambda's send, which this hands on to, launching the
 * chat's SendMessageCoroutine in the app state.
 */
public final class AccountControllerLambda implements Function2 {
    private final ChatBubbleLambda send;

    public AccountControllerLambda(AccountManager accountManager, ChatController chatController, byte kind) {
        this.send = new ChatBubbleLambda(accountManager, chatController, kind);
    }

    @Override
    public final Object invoke(Object text, Object onSuccess) {
        return this.send.invoke(text, onSuccess);
    }
}
