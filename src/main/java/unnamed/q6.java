package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's item key by index, as LazyListScope.items(items, key) builds it: the key of the
 * item at that index. Every kind built (3 f3's list, 15 MultiCaseAction's) has this body.
 */
public class q6 implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public q6(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
