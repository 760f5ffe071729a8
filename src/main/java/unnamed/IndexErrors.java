package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as IndexErrors.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

}
