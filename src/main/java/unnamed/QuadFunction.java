package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument function with untyped arguments, so callers cast inputs and results themselves.
 */
public interface QuadFunction extends FunctionType {
    Object apply(Object first, Object second, Object third, Object fourth);
}
