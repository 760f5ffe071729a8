package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (StateLambda 1, the account
 * rows): t81 under the name this caller uses.
 */
public final class ItemTypeLambda extends t81 {
    public ItemTypeLambda(List items, byte kind) {
        super(items, kind, false);
    }
}
