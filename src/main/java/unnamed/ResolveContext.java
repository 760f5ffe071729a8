package unnamed;

/**
 * Where the read-aloud window resumes when its resolve step puts a fetched page in (DragRecognizer's default
 * kind hands it to MultiAdapter.resolveMessageMatch): SyncOptions under the step's name; TargetPosition's first
 * or last chunk is one.
 */
public interface ResolveContext extends SyncOptions {
}
