package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Kotlin's function with an arity (the standard library's FunctionBase: getArity), under the name SuspendLambdaBase
 * implements, so that a suspend lambda is one to Kotlin's reflection and lambda rendering.
 */
public interface ArityFunction extends FunctionBase {
}
