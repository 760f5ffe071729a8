package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Functions that the app calls as MiscUtils.member; they hand on to Kotlin's standard library. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** listOf(element): MarkdownText iterates a table's header window ahead of its rows. */
    public static List toIterable(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements): AvatarKt's avatar background colours. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
