package unnamed;

/**
 * The composer's text state as the reply content hands it to its mention pick and suggestions
 * (ComposerReplyContent's mentionStyle): renderPane's ComposerState.
 */
public interface MentionStyle {
}
