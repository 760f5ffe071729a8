package unnamed;

import kotlin.collections.MapsKt;

/**
 * Functions that the app calls as CollectionSizing.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

}
