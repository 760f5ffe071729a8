package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument reference to a member of a bound receiver; kind picks the member. 15: the app
 * state's setTtsRateOverride (TtsBar's rate setting: the chosen read-aloud rate, null for the
 * default).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 15:
                ((AccountManager) this.receiver).setTtsRateOverride((Float) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundMethodReference: unknown kind " + this.kind);
        }
    }
}
