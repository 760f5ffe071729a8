package unnamed;

/**
 * A dictation session's state (DictationSession.getState()/state()): the session it belongs to and
 * the conversation it dictates into, both null where a state has none. Also named DictationState.
 */
public interface ProviderState {
    Long getSessionId();

    ConversationDictationTarget getTarget();
}
