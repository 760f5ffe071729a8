package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The item that a paged message window is to keep in view (DispatchAction 21 shifts the window so that it
 * stands {@link MessageWindow#windowSize} places in), or, made with a chat, the message that a scroll to it
 * keeps as its target (ScrollOffsetCalculator2 hands it to ConversationScrollCommand as the provider of the
 * target row, which it reads again after each step: the message's row now, else the row first found).
 */
public final class ScrollAnchor implements Function0<Integer> {
    public final Object item;
    public final ChatController chat;
    public final int fallbackIndex;

    public ScrollAnchor(Object item) {
        this.item = item;
        this.chat = null;
        this.fallbackIndex = -1;
    }

    /** The scroll's target (kind 0 before the list is measured, 1 after: both read the same row). */
    public ScrollAnchor(String messageIdHex, int fallbackIndex, ChatController chat, int kind) {
        this.item = messageIdHex;
        this.chat = chat;
        this.fallbackIndex = fallbackIndex;
    }

    @Override
    public Integer invoke() {
        Integer row = ChatSupport.cachedIndex(this.chat, (String) this.item);
        return row != null ? row : this.fallbackIndex;
    }
}
