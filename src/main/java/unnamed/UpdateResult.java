package unnamed;

/**
 * What TypedHolder's timestamp slot reports after updateTimestamp or replaceTimestamp: whether a
 * timestamp is stored afterwards, and whether the stored value changed. No file reads the two
 * back, so their names are a **reading chosen** from the two writers' comments.
 */
public final class UpdateResult {
    public final boolean stored;
    public final boolean changed;

    public UpdateResult(boolean stored, boolean changed) {
        this.stored = stored;
        this.changed = changed;
    }
}
