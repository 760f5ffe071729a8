package unnamed;

/**
 * One voice of the speech engine in the voice picker's list (ConversionUtils.createVoiceSelection): its key, the
 * label shown (the voice's name, or its language tag when the name is blank), its language tag and the first
 * reason it cannot be used, null when it can.
 */
public final class VoiceEntry {
    public final TtsVoiceKey key;
    public final String label;
    public final String languageTag;
    public final ResolveError failure;

    public VoiceEntry(TtsVoiceKey key, String label, String languageTag, ResolveError failure) {
        this.key = key;
        this.label = label;
        this.languageTag = languageTag;
        this.failure = failure;
    }
}
