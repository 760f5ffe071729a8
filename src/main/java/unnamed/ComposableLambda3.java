/*
 * Adapts a two-argument call into a composable invocation: the first argument is cast to Composer,
 * the second is unboxed from Number to int, and both go to the ComposableLambdaImpl held in the
 * inherited receiver; the call returns tp9.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ComposableLambda3 extends FunctionReferenceBase implements oy3 {
    public ComposableLambda3(int arity, Object owner, Class name, String signature, String sig, int flags) {
        super(arity, owner, name, signature, sig, flags);
    }

    @Override
    public final Object m(Object dist, Object value) {
        Composer composer = (Composer) dist;
        int intValue = ((Number) value).intValue();
        ((ComposableLambdaImpl) receiver).invoke(composer, intValue);
        return tp9.a;
    }
}
