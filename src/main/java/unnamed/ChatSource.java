package unnamed;

/**
 * What the composer pane answers (ComposerPaneKt.renderPane's and MessageComposer.InputBar's third value): the
 * preview of the message being replied to, as ChatMessageComposables passes it ({@link MessagePreview}).
 */
public interface ChatSource {
}
