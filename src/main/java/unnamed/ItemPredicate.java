package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (DispatchFunction2 kind 2, the
 * share picker's rows): t81 under the name this caller uses, the item at that index read and no type
 * (null) given.
 */
public final class ItemPredicate extends t81 {
    public ItemPredicate(List items, byte kind, boolean flag) {
        super(items, kind, flag);
    }
}
