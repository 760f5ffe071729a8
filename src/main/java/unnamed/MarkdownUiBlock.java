package unnamed;

/**
 * A block of a message's Markdown as the message view lays it out; PlainMarkdownBlock wraps one
 * parsed block as it is. Nothing in the sources reads a member of it.
 */
public interface MarkdownUiBlock {
}
