package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** The standard library's empty set (kotlin.collections.EmptySet) under the names the first commit reads it by. */
public final class EmptySets {
    public static final Set INSTANCE = EmptySet.INSTANCE;
    public static final Set EMPTY = EmptySet.INSTANCE;

    private EmptySets() {
    }
}
