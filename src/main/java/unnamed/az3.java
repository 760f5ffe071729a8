package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference (the standard library's FunctionReferenceImpl, a KFunction) under the name the first
 * commit's reference classes extend: each hands its arity, bound receiver, owner class, member name, JVM signature and
 * flags on to it.
 */
public abstract class az3 extends FunctionReferenceImpl {
    public az3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public az3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
