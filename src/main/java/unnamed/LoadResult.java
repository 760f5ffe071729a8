package unnamed;

/**
 * What creating and opening a chat gave (ChatCreateFlow.createAndOpen, read by ChatGroupCreateTask):
 * OpenEvent, the chat list item to open and whether it was newly created. No file reads a member of
 * its own, as with ImageLoadState.
 */
public interface LoadResult {
}
