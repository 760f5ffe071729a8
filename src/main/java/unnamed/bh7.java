package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument function references under R8's merged name (MethodReferenceLambda is the same class under
 * ListItemContentLambda's name). Kind 4 is ShareState::chooseAccount (ShareScreenUi: the account switcher's
 * choice, the chosen label); kind 5 ShareState::toggleSelection (the share rows' tap, the group id).
 */
public class bh7 extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public bh7(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 4:
                ((ShareState) this.receiver).chooseAccount((String) p1);
                return Unit.INSTANCE;
            case 5:
                ((ShareState) this.receiver).toggleSelection((String) p1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("bh7 kind " + this.kind + " is not in this build");
        }
    }
}
