package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method with no arguments, as the compiler writes {@code receiver::method}, merged
 * into one class with its kind. The kinds made (ChatListContent's three error places, 10, 11 and 12) are
 * all {@code ChatRepository::retryLoad}, the chat list's retry of a failed load.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements NoArgFunction, FunctionHandle {
    public final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ChatRepository) this.receiver).retryLoad();
        return Unit.INSTANCE;
    }
}
