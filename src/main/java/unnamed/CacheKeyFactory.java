package unnamed;

/**
 * The block of the static composable lambdas that ContactNicknameStore (kinds 7 to 9), MessagePreviews (0 to 3),
 * MessageScreens (18, 19) and GroupComposables (5) build when their classes load: which content it stands for.
 * ComposableLambdaImpl keeps it as its block and casts it only when the lambda is composed; no live code composes
 * one of these lambdas, so no kind has a body here yet.
 */
public final class CacheKeyFactory {
    public final byte kind;

    public CacheKeyFactory(byte kind) {
        this.kind = kind;
    }
}
