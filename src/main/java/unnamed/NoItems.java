package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** The standard library's empty list (kotlin.collections.EmptyList) under the name the first commit reads it by. */
public final class NoItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private NoItems() {
    }
}
