package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A set's membership test as a one-argument lambda (kind 0): f3 kind 10 hands it to
 * SharedHelpers.matchingGroupIds as the muted check, over the group ids of the muted chats.
 * DefaultResultProvider's {@code vf1 delegate} (a field nothing reads) is another use of the name.
 */
public final class vf1 implements Function1 {
    private final Set keys;
    private final byte kind;

    public vf1(Set keys, byte kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (kind != 0) {
            throw new IllegalStateException("vf1: unknown kind " + kind);
        }
        return keys.contains(key);
    }
}
