package unnamed;

/**
 * The conversation's anchor lookup under the name FunctionAdapter (kinds 1 and 2, LambdaAdapter's resolveScrollAnchorIndex
 * as a Guava function) calls it by: ConversationTimelineKt.findMessageIndex, the anchored message's row, null when it
 * is not shown.
 */
public final class MessageLookup {
    private MessageLookup() {
    }

    public static Integer findMessageIndex(ChatController controller, GroupResult anchor) {
        return ConversationTimelineKt.findMessageIndex(controller, anchor);
    }
}
