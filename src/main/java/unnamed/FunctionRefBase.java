package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference under the name LambdaAdapter extends: Kotlin's FunctionReferenceImpl, handed on. */
public abstract class FunctionRefBase extends FunctionReferenceImpl {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
