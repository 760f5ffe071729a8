/*
 * Static pass-throughs for Java callers: modifier materialization for a composer, and Kotlin's
 * null-aware equality.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** A mixed holder: ui's materializeModifier and Kotlin's == on objects. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * True when both are null; otherwise the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
