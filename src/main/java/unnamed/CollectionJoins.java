package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString (a trailing int is its mask of defaulted parameters) under the name that
 * CollectionJoins' callers give it, from ListUtils.
 */
public final class CollectionJoins {
    private CollectionJoins() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
