package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument function with untyped arguments, so callers cast inputs and results themselves.
 * It is Kotlin's Function4 under the first commit's name, as its lambda classes implement it: invoke hands on to apply.
 */
public interface QuadFunction extends FunctionType, Function4 {
    Object apply(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return apply(first, second, third, fourth);
    }
}
