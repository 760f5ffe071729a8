package unnamed;

/**
 * Whether dictation may use the microphone (SpeechController's preflight): allowed, denied (may
 * still be asked), denied for good, or the microphone muted.
 */
public enum DictationAccess {
    Allowed,
    Denied,
    PermanentlyDenied,
    MicrophoneMuted
}
