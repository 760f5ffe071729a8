package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key by index (DispatchFunction2 kind 2, the share picker's rows keyed by their
 * group id): q6 under the name this caller uses, the key of the item at that index.
 */
public final class ItemSourceFunction extends q6 {
    public ItemSourceFunction(Function1 key, List items, byte kind) {
        super(key, items, kind);
    }
}
