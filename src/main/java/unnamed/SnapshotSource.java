package unnamed;

/**
 * A value read whole at a moment: what OpcodeFunction 24's saver saves, what BackgroundJobCoroutine 1
 * turns into a snapshot flow and ObjectHolder.updateEntries reads as a map. read is the same value
 * under the Kotlin callers' name.
 */
public interface SnapshotSource {
    Object snapshot();

    default Object read() {
        return snapshot();
    }
}
