package unnamed;

/**
 * The initial value of a saved flag that starts false (MessageContent: kind 7, MessageCard's details shown,
 * and kind 6, MessageEntry's actions shown, both kept per message id): StateFactoryLambda under another name.
 */
public final class MutableStateInit extends StateFactoryLambda {
    public MutableStateInit(byte kind) {
        super(kind);
    }
}
