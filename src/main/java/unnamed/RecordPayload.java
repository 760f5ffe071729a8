package unnamed;

/** What a SyncableNode state record holds and copies; no caller reads a member of it. */
public interface RecordPayload {
}
