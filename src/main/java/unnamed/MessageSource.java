package unnamed;

/**
 * One step's result of chunking a message for speech: a MessageContinuation carries the chunks
 * ready now and the cursor to resume from.
 */
public interface MessageSource {
}
