package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's function type of no argument under the name three first-commit Java classes implement: each such class is a
 * Function0 wherever a library or a Kotlin file takes one. (The Kotlin files read NoArgFunction as the plain function
 * type: unnamed.functions.NoArgFunction.)
 */
public interface NoArgFunction extends Function0 {
}
