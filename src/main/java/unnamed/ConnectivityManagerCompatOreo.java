package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as ConnectivityManagerCompatOreo.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ConnectivityManagerCompatOreo {
    private ConnectivityManagerCompatOreo() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

}
