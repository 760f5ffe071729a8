package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate over list items by the callers' kind: 12 matches the one given entry by identity
 * (SpanIndex.unregister removes exactly that entry, not an equal one).
 */
public final class EntryMatcher implements Function1 {
    public final Object target;
    public final int kind;

    public EntryMatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 12:
                return item == this.target;
            default:
                throw Failures.unexpectedBranch();
        }
    }
}
