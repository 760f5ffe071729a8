package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key of one item (MultiCaseAction 5 hands it to q6, which calls it with the item at an index):
 * the item's text, a key the list can save. Kind 24 is the only one built.
 */
public final class ry2 implements Function1 {
    public final byte kind;

    public ry2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
