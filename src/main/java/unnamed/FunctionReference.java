package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The first commit's name of Kotlin's FunctionReferenceImpl (a function reference's class, with its owner, name and
 * JVM signature), as its references extend it; the files that mean Kotlin's own FunctionReference import it.
 */
public abstract class FunctionReference extends FunctionReferenceImpl {
    /** The reference's bound receiver (Kotlin's receiver) under the name the first commit's references read it by. */
    public final Object Y;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.Y = this.receiver;
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.Y = this.receiver;
    }
}
