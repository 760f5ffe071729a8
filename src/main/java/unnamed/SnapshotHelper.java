package unnamed;

/** SnapshotHelpers under the name MapView2 calls (the snapshot write steps: lock, readable, writableRecord, notifyWrite). */
public final class SnapshotHelper extends SnapshotHelpers {
}
