package unnamed;

/**
 * Why a dictation session failed or could not start (SpeechController's failure, the recognizer
 * listener's error mapping, the permission and provider checks). The same reasons stand as
 * UnavailableReason in the provider check, the timeout task and the dictation dialogs.
 */
public enum ErrorCode {
    Unknown,
    Network,
    MicrophoneInUse,
    MicrophoneMuted,
    NoSpeech,
    RecognizerBusy,
    PermissionDenied,
    PermissionPermanentlyDenied,
    ProviderDisconnected,
    ProviderUnavailable,
    ProviderAccessRejected,
    TimedOut
}
