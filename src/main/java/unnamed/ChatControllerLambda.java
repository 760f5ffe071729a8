package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The conversation input bar's two closes (ChatMessageComposables.ChatMessageItem, handed to
 * MessageComposer.InputBar): kind 0 (onClose, the bar's onDeselectAll) lets go of the message the composer
 * answers, so its quote leaves the bar; kind 1 (onClear, the bar's draftAction beside the focused message's id
 * and label) lets go of the message the composer is focused on.
 */
public final class ChatControllerLambda implements Function0 {
    public final ChatController controller;
    public final byte kind;

    public ChatControllerLambda(ChatController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.controller.setActiveMessage(null);
        } else {
            this.controller.setFocusedMessageId(null);
        }
        return Unit.INSTANCE;
    }
}
