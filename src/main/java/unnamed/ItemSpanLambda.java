package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (StateLambda 7, the media
 * preview grid's tiles): t81 under the name this caller uses.
 */
public final class ItemSpanLambda extends t81 {
    public ItemSpanLambda(List items, byte kind, boolean flag) {
        super(items, kind, flag);
    }
}
