package unnamed.lang;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the first commit's Java bodies return it by (`return VoidResult.INSTANCE`). It stands
 * outside package unnamed, whose Kotlin files hold VoidResult as a value (FirstCommitTypeNames.kt); the Java files
 * import it.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
