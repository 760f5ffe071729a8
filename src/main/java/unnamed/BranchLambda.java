package unnamed;

/**
 * The block of ComposeUtilsKt's expandSpec (kind 1) and scaleSpec (kind 2), composable lambdas that no file reads or
 * invokes: the kind only.
 */
public final class BranchLambda {
    public final byte kind;

    public BranchLambda(byte kind) {
        this.kind = kind;
    }
}
