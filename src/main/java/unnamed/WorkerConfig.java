package unnamed;

/**
 * A small settings record that CompositeHandler's kind-21 role holds (kind 21 makes one with
 * {@code new WorkerConfig(2, null, (byte) 3)}): a count, an optional value and the record's kind,
 * kept as given.
 */
public final class WorkerConfig {
    public final int count;
    public final Object value;
    public final byte kind;

    public WorkerConfig(int count, Object value, byte kind) {
        this.count = count;
        this.value = value;
        this.kind = kind;
    }
}
