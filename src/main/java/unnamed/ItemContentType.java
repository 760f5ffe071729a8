package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index with the default content type (ScopedAction kinds 11 and
 * 19, whose items calls hand in no content type): t81 under the name these callers use.
 */
public final class ItemContentType extends t81 {
    public ItemContentType(List items, byte kind, boolean flag) {
        super(items, kind, flag);
    }
}
