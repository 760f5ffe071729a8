package unnamed;

/**
 * A dictation state whose session has ended without going back to idle (ComposerPaneKt: neither idle nor closed
 * counts as dictating): {@link SessionFailed}, as SpeechController's start treats it beside SessionStateIdle.
 */
public interface ClosedDictation {
}
