package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** The standard library's empty set (kotlin.collections.EmptySet) under its shrunk name, as X. */
public final class vc3 {
    public static final Set X = EmptySet.INSTANCE;

    private vc3() {
    }
}
