package unnamed;

import java.util.List;

/** Kotlin's empty list (emptyList()) under the name MultiTaskCoroutine's member search answers a blank query with. */
public final class EmptyResults {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyResults() {
    }
}
