package unnamed;

import java.util.Objects;

/**
 * The dictation state after a session failed (SpeechController's fail, read by the dictation
 * dialogs, which show the microphone dialog for a MicrophoneMuted failure, and cleared to idle by
 * dismissFailure): the session, its target and why it failed. PermissionEvent is this state after a
 * refused microphone permission.
 */
public class SessionFailed extends MicrophoneMutedState implements ClosedDictation {
    public final long sessionId;
    public final ConversationDictationTarget target;
    public final ErrorCode failure;

    public SessionFailed(long sessionId, ConversationDictationTarget target, ErrorCode failure) {
        super(failure);
        this.sessionId = sessionId;
        this.target = target;
        this.failure = failure;
    }

    @Override
    public final Long getSessionId() {
        return sessionId;
    }

    @Override
    public final ConversationDictationTarget getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SessionFailed && sessionId == ((SessionFailed) o).sessionId
                && Objects.equals(target, ((SessionFailed) o).target) && failure == ((SessionFailed) o).failure;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sessionId, target, failure);
    }
}
