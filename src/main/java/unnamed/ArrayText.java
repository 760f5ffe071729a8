package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString on an array with prefix, postfix and transform, under the name that
 * ArrayText's callers give it; the trailing int is the library's mask of defaulted parameters
 *.
 */
public final class ArrayText {
    private ArrayText() {
    }

    public static String joinWithDefaults(Object[] items, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, ", ", (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
