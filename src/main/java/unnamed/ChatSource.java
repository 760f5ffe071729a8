package unnamed;

/**
 * What the composer pane answers (ComposerPaneKt.renderPane's and MessageComposer.InputBar's third value): the
 * preview of the message being replied to, as ChatMessageComposables passes it ({@link MessagePreview}); the reply
 * banner's values (ComposerReplyContent's {@link ReplyDraft}).
 */
public abstract class ChatSource extends ReplyDraft {
    protected ChatSource(MediaKind mediaType, String text, String uri, String fileName, String thumbnail) {
        super(mediaType, text, uri, fileName, thumbnail);
    }
}
