package unnamed;

/**
 * The type of a value that ChatController.refreshGroup's frame (AppGroupContinuation.pendingDk)
 * keeps across a suspension. No file reads a member of it or makes one.
 */
public interface dk3 {
}
