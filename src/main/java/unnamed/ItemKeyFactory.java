package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's or grid's item key by index (ScopedAction kinds 9 and 11): q6 under the name these
 * callers use, the key of the item at that index.
 */
public final class ItemKeyFactory extends q6 {
    public ItemKeyFactory(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }
}
