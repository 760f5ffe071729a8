/*
 * Value key naming a text-to-speech voice by engine package, voice name and locale tag; two keys
 * are equal only when all three strings match.
 */
package unnamed;

public final class TtsVoiceKey {

    public final String enginePackage;

    public final String voiceName;

    public final String localeTag;


    /**
     * No null checks here; equals and hashCode call methods on each field, so a null field makes
     * them throw NullPointerException.
     */
    public TtsVoiceKey(String str, String str2, String str3) {
        this.enginePackage = str;
        this.voiceName = str2;
        this.localeTag = str3;
    }

    public final String getEnginePackage() {
        return this.enginePackage;
    }

    /** The engine's package, under the name ConversionUtils.createVoiceSelection reads it by. */
    public final String getEngine() {
        return getEnginePackage();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TtsVoiceKey) {
                TtsVoiceKey ttsVoiceKey = (TtsVoiceKey) obj;
                if (this.enginePackage.equals(ttsVoiceKey.enginePackage) && this.voiceName.equals(ttsVoiceKey.voiceName) && this.localeTag.equals(ttsVoiceKey.localeTag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.enginePackage.hashCode() * 31;

        // The hash starts from enginePackage's hash times 31, mixes in voiceName through
        // HashCombiner, then adds localeTag's hash, so every field that equals compares
        // contributes.
        return this.localeTag.hashCode() + HashCombiner.combine(hash, 31, this.voiceName);
    }

    public final String toString() {
        String str = this.enginePackage;
        String str2 = this.voiceName;
        String str3 = this.localeTag;
        StringBuilder t = Formatter2.builderOf("TtsVoiceKey(enginePackage=", str, ", voiceName=", str2, ", localeTag=");
        return StringFormatter.appendAll(t, str3, ")");
    }
}
