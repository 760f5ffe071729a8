package unnamed;

/** The type of the shared static slots (ComposeUtils.sharedInstance, CoroutineDebugUtils.sharedFirst/Second/Third), of which no file reads a member. */
public interface SharedHandle {
}
