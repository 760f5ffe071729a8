package unnamed;

/** How a dictation starts: in the speech provider's own activity, or on audio that the app records. */
public enum StartMode {
    ProviderActivity,
    CallerAudio
}
