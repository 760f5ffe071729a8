package unnamed;

import java.util.Map;
import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

/** Kotlin's grouping operations under the names the callers give them. */
public final class GroupingUtils {
    private GroupingUtils() {
    }

    /** How many elements share each key (Grouping.eachCount). */
    public static Map countByKey(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }
}
