package unnamed;

/**
 * The message state that ComposeLambda5 7 holds beside the row it hands to MessageStatusUi.messageRowLambda; it reads
 * no member of it (it only checks it is there).
 */
public interface ChatMessageState {
}
