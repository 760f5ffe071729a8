package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Functions that the app calls as CoroutineChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CoroutineChecks {
    private CoroutineChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

}
