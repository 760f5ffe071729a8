package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under the name the first commit's Java classes implement and hold it by: its
 * call is m, which Kotlin's invoke hands on to, so that each such class is a Function2 wherever a library or a Kotlin
 * file takes one. (The first commit's Kotlin files read oy3 as the plain function type: unnamed.functions.oy3.)
 */
public interface oy3 extends Function2 {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
