package unnamed;

/**
 * A dictation session's state (DictationSession.getState()/state()): the session it belongs to and
 * the conversation it dictates into, both null where a state has none. Also named DictationState and
 * DictationProviderState.
 */
public interface ProviderState extends DictationProviderState {
    Long getSessionId();

    ConversationDictationTarget getTarget();

    /** The session id, as DictationCallback reads it (getActiveId) to tell whether its session is still current. */
    default Long getActiveId() {
        return getSessionId();
    }

    /** The session id, as RecognizerTimeoutTask's restart reads it (getGeneration). */
    default Long getGeneration() {
        return getSessionId();
    }

    /** The conversation it dictates into by account and chat, as the composer reads it (ComposerPaneKt); null where it has none. */
    default DictationTarget target() {
        ConversationDictationTarget target = getTarget();
        return target != null ? new DictationTarget(target) : null;
    }
}
