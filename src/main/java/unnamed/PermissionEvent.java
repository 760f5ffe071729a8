package unnamed;

/**
 * The dictation state after the microphone permission was refused while the session waited for it
 * (DispatchFunction2 22 emits it): the session has failed with PermissionDenied or, when no rationale
 * would be shown any more, PermissionPermanentlyDenied, and the dialogs read it as {@link SessionFailed}.
 */
public final class PermissionEvent extends SessionFailed {
    public PermissionEvent(long sessionId, ConversationDictationTarget target, ErrorCode failure) {
        super(sessionId, target, failure);
    }
}
