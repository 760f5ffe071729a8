package unnamed;

/** bh7, the one-argument function references, under the name ListItemContentLambda builds them by (kind 5). */
public final class MethodReferenceLambda extends bh7 {
    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
