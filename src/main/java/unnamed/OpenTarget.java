package unnamed;

/**
 * The message a conversation is opened at (ConversationPane: the open context's non-blank message
 * id, with the account and the group it was opened for). Its OneShotNotifier hands it, once, to the
 * pane's target callback.
 */
public final class OpenTarget implements PendingSubscription {
    public final String accountRef;
    public final String groupIdHex;
    public final String messageId;

    public OpenTarget(String accountRef, String groupIdHex, String messageId) {
        this.accountRef = accountRef;
        this.groupIdHex = groupIdHex;
        this.messageId = messageId;
    }
}
