package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's content type by index, as LazyListScope.items(items) builds it with the default
 * content type: it reads the item at that index and gives no type (null). The lambda captures
 * only the list, so no content type function was handed in. Kinds 0 (f3), 7 (MultiCaseAction) and
 * 15 (MultiCaseFunction2) are built in this form; the flag is not read. Kind 14, built with the kind
 * first (MultiCaseFunction2 6, the forward's target list), is that list's key instead: the target's
 * group id (the subclasses number their own kinds, so the constructor, not the kind, tells the key).
 */
public class t81 implements Function1 {
    public final List items;
    public final byte kind;
    public final boolean flag;
    /** Built kind first (the forward's target list, kind 14): the item's key rather than its content type. */
    public final boolean targetKey;

    public t81(List items, byte kind, boolean flag) {
        this.items = items;
        this.kind = kind;
        this.flag = flag;
        this.targetKey = false;
    }

    public t81(byte kind, List items) {
        this.items = items;
        this.kind = kind;
        this.flag = false;
        this.targetKey = true;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.targetKey) {
            return ((ForwardTargetProgress) item).groupIdHex;
        }
        return null;
    }
}
