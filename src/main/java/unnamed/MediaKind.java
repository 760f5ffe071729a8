package unnamed;

/**
 * The kind of media a replied-to message carries, which picks the reply preview's label and icon
 * (MessagePreviews, ComposerReplyContent, ChatComposables); None for a deleted or text-only one.
 */
public enum MediaKind {
    None,

    Photo,

    Video,

    Voice,

    Document
}
