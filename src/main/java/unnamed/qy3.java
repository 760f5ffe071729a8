package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type under the name the first commit's classes implement: its call is e, which
 * Kotlin's invoke hands on to, so that each such class is a Function3 wherever a library or a Kotlin file takes one.
 */
public interface qy3 extends Function3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
