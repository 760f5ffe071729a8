package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable content under the name DispatchFunction3 builds it with: the Compose runtime's restartable
 * lambda (ComposableLambdaImpl, keyed and tracked as given) over the block, composed when invoked.
 */
public final class RestartableLambda implements Function2<Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public RestartableLambda(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        this.lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
