package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key by index (ConversationLoadContent kind 7: the conversation rows' key):
 * q6 under the name this caller uses, the key of the item at that index.
 */
public final class IndexedKey extends q6 {
    public IndexedKey(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }
}
