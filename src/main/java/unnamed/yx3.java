package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's function type of no argument under the name the first commit's Java classes implement and hold it by: its
 * call is b, which Kotlin's invoke hands on to, so that each such class is a Function0 wherever a library or a Kotlin
 * file takes one. (The first commit's Kotlin files read yx3 as the plain function type: unnamed.functions.yx3.)
 */
public interface yx3 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
