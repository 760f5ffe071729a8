package unnamed;

/**
 * The block of LayoutUtils2's static composable lambda secondSpec (kind 9), built when the class loads:
 * ComposableLambdaImpl keeps it as its block and casts it only when the lambda is composed; no live code composes
 * secondSpec (as CacheKeyFactory's lambdas), so the kind has no body here yet.
 */
public final class ComposeCaseLambda {
    public final byte kind;

    public ComposeCaseLambda(byte kind) {
        this.kind = kind;
    }
}
