package unnamed;

/**
 * What a DelegatingProvider tells once its delegate is set (Firebase's deferred handler). Kind 26 is the placeholder
 * that each new provider starts with, which has nothing to tell: DelegatingProvider.setDelegate drops it then.
 */
public final class PendingInitializer {
    public final byte kind;

    public PendingInitializer(byte kind) {
        this.kind = kind;
    }
}
