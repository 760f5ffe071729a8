package unnamed;

/**
 * The texts that the reply content labels its previews and sender with (ComposerReplyContent's nameFormatter):
 * renderPane's MessageTextCopy.
 */
public interface PreviewStrings {
}
