package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The read that a snapshot flow repeats (BackgroundJobCoroutine 1: snapshotFlow over it): the
 * source's current value, read inside the snapshot so that its state reads are observed. The kind
 * (2, the one these callers build) only tells the merged read apart.
 */
public final class SnapshotReader implements Function0 {
    public final SnapshotSource source;
    public final int kind;

    public SnapshotReader(SnapshotSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.snapshot();
    }
}
