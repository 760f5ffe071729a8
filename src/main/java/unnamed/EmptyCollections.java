package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** The standard library's empty list (kotlin.collections.EmptyList) under the names the first commit reads it by. */
public final class EmptyCollections {
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List EMPTY_LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }

    public static final List LIST = EmptyList.INSTANCE;
}
