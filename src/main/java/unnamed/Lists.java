package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as Lists.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Lists {
    private Lists() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static ActionListBuilder newBuilder() {
        return new ActionListBuilder();
    }

    /** buildList's end: the builder's list, read only. */
    public static List build(ActionListBuilder builder) {
        return builder.build();
    }

    public static List plus(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** The elements with their positions, as IndexedValues. */
    public static Iterable withIndex(Iterable items) {
        return CollectionsKt.withIndex(items);
    }


    /** The element at index, or null when index is outside the list (StateMachineTask's next entry). */
    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
