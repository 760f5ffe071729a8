package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The iterator of an Iterable as a function (Kotlin's flatMap over iterables hands it to its
 * flattening sequence), under R8's names.
 */
public final class e98 {
    public static final Function1 g0 = iterable -> ((Iterable) iterable).iterator();

    private e98() {
    }
}
