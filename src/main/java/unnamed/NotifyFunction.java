package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of the app's functions of one argument; the kind says which. Kind 1 is
 * WorkDatabaseInvalidationTracker.notifyInvalidatedObservers, which Room's trigger tracker calls with the ids of
 * the tables that changed.
 */
public final class NotifyFunction extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public NotifyFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        ((WorkDatabaseInvalidationTracker) getBoundReceiver()).notifyInvalidatedObservers((Set) p0);
        return tp9.a;
    }
}
