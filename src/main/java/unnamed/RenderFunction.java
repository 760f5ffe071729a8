package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-value lambda whose body is named render (ChipRowLambda: the composable kinds called with the
 * composer and the changed flags, the chip move with the id and the offset, the scroll step with the
 * deltas): a Function2, so that the library calls it (ComposableLambdaImpl invokes the block it wraps)
 * reach render.
 */
public interface RenderFunction extends Function2 {
    Object render(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }
}
