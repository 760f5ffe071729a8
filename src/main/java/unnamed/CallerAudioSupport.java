package unnamed;

/**
 * Whether the app that asked for dictation takes the caller's audio (DictationServiceController's
 * callerAudioSupport, cached per package version; SpeechProbeListener's probe): not needed, known
 * to work, not known yet (the probe runs), or known not to work.
 */
public enum CallerAudioSupport {
    NotNeeded,
    Supported,
    Unknown,
    Unsupported
}
