package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under the name the first commit's Java classes implement and hold it by: its
 * call is c, which Kotlin's invoke hands on to, so that each such class is a Function1 wherever a library or a Kotlin
 * file takes one. (The first commit's Kotlin files read ay3 as the plain function type: unnamed.functions.ay3.)
 */
public interface ay3 extends Function1 {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
