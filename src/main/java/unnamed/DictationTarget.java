package unnamed;

/**
 * The conversation a dictation session writes into, as the composer reads it (ProviderState.target(); ComposerPaneKt
 * compares both ids with its own, ignoring case): the account (ConversationDictationTarget.accountRef) and the
 * group (groupIdHex).
 */
public final class DictationTarget {
    public final String ownerId;
    public final String chatId;

    public DictationTarget(ConversationDictationTarget target) {
        this.ownerId = target.accountRef;
        this.chatId = target.groupIdHex;
    }
}
