package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type under the name the first commit's Java classes implement: each such class is a
 * Function3 wherever a library or a Kotlin file takes one. (The first commit's Kotlin files read TriFunction as the
 * plain function type: unnamed.functions.TriFunction.)
 */
public interface TriFunction extends Function3 {
}
