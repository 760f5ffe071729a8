package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 extends FunctionReferenceBase implements Function2 {
    public ComposableLambda3(int arity, Object owner, Class name, String signature, String sig, int flags) {
        super(arity, owner, name, signature, sig, flags);
    }

    /**
     * Calls the bound receiver with the number as an int and the composer. The receiver must be a
     * ComposableLambda4.
     */
    @Override
    public final Object invoke(Object dist, Object value) {
        sz3 composer = (sz3) dist;
        int intValue = ((Number) value).intValue();
        ((ComposableLambda4) receiver).invoke(intValue, composer);
        return Unit.INSTANCE;
    }
}
