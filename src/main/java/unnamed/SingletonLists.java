package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOfNotNull of one element (DmAppStateWorker's event card details). */
public final class SingletonLists {
    private SingletonLists() {
    }

    /** A list holding the value, or an empty list when it is null. */
    public static <T> List<T> ofNullable(T value) {
        return CollectionsKt.listOfNotNull(value);
    }
}
