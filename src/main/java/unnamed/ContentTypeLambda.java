package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (ConversationLoadContent
 * kind 2: the conversation rows, whose items call hands in no content type): t81 under the name
 * this caller uses.
 */
public final class ContentTypeLambda extends t81 {
    public ContentTypeLambda(List items, byte kind, boolean flag) {
        super(items, kind, flag);
    }
}
