package unnamed;

/**
 * The dictation state of no session (ComposerPaneKt: a missing session, or one reporting no state,
 * counts as idle): it has neither a session id nor a target.
 */
public final class IdleDictation implements ProviderState {
    public static final IdleDictation INSTANCE = new IdleDictation();

    private IdleDictation() {
    }

    @Override
    public final Long getSessionId() {
        return null;
    }

    @Override
    public final ConversationDictationTarget getTarget() {
        return null;
    }
}
