package unnamed;

/**
 * The queue a PendingRequest belongs to (its fixed parent). No file reads a member of its own.
 */
public interface RequestQueue {
}
