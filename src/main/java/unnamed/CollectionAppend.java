package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableCollection.addAll(Iterable) under the name that CollectionAppend' callers give it
 * (NAMES.md, issue 4).
 */
public final class CollectionAppend {
    private CollectionAppend() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
