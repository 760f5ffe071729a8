package unnamed;

/**
 * Kotlin's function reference (FunctionReference: the standard library's FunctionReferenceImpl, with its bound receiver Y) under the name the first
 * commit's reference classes extend: each hands its arity, bound receiver, owner class, member name, JVM signature and
 * flags on to it.
 */
public abstract class az3 extends FunctionReference {
    public az3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public az3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
