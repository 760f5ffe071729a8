package unnamed;

import java.util.Set;

/** The standard library's toSet (CollectionHelpers.toSet) under the name StateAction calls it by. */
public final class CollectionOps {
    public static Set toSet(Iterable items) {
        return CollectionHelpers.toSet(items);
    }

    private CollectionOps() {
    }
}
