package unnamed;

/**
 * The block of DynamiteLoaderHolder's static composable lambda stateSlotC (kind 24), built when the class loads:
 * ComposableLambdaImpl keeps it as its block and casts it only when the lambda is composed; no live code composes
 * stateSlotC (as CacheKeyFactory's lambdas), so the kind has no body here yet.
 */
public final class SlotContentLambda {
    public final byte kind;

    public SlotContentLambda(byte kind) {
        this.kind = kind;
    }
}
