package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as CollectionSizes.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

}
