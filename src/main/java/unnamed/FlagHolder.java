package unnamed;

/**
 * A boolean that one step sets and another reads (SyncJobLambda: whether the provider's layout has
 * a positive count and a non-null item; AttachmentResolver's flag pair).
 */
public final class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
