package unnamed;

import kotlin.ResultKt;

/**
 * Functions that the app calls as SharedFunctions.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /** ChatSupport.withTag (the modifier's test tag) under the name DictationDialogs calls. */
    public static androidx.compose.ui.Modifier withTag(androidx.compose.ui.Modifier modifier, String tag) {
        return ChatSupport.withTag(modifier, tag);
    }
}
