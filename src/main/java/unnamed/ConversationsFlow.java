package unnamed;

/**
 * What SwitchableSuspendLambda 20 is made over beside the chat items it measures; its body reads only the items,
 * so nothing of this one is read.
 */
public final class ConversationsFlow {
}
