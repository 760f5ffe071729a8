/*
 * Deferred action on a ChatController whose behaviour depends on which constructor was used. Mode
 * 0 removes the key from the controller's pending collection and then flushes pending work. Mode 1
 * loads the chat for the key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyedTask implements Function0 {
    public final byte mode;
    public final ChatController owner;
    public final String key;

    /**
     * The argument order picks the mode: key first gives mode 1, controller first gives mode 0.
     */
    public KeyedTask(String str, ChatController chatController) {
        this.mode = 1;
        this.key = str;
        this.owner = chatController;
    }

    public KeyedTask(ChatController chatController, String str) {
        this.mode = 0;
        this.owner = chatController;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ChatController chatController = this.owner;
        String str = this.key;
        switch (b) {
            case 0:
                chatController.pending.remove(str);
                chatController.flushPending();
                return Unit.INSTANCE;
            default:
                // In mode 1, a null key returns null without calling loadChat.
                return str != null ? ConversationTimelineKt.loadChat(chatController, str) : null;
        }
    }
}
