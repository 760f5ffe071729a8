/*
 * Records the outcome of choosing a text-to-speech voice: the locale tag, the voice options, the
 * requested and effective keys, and the preferred platform Voice. withEffectiveKey copies every
 * field except the effective key, which it replaces. equals, hashCode and toString cover those
 * five fields; voices is the same list as options and is left out of all three.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.List;

public final class TtsVoiceResolution {
    /**
     * The starting value: no options, no keys and no preferred voice.
     */
    public static final TtsVoiceResolution EMPTY = new TtsVoiceResolution(
        "",
        EmptyItemList.INSTANCE,
        null,
        null,
        null
    );

    public final String localeTag;
    public final List options;
    /** The options as the voice picker's list reads them (ScopedAction 19: one row each, in this order). */
    public final List voices;
    public final TtsVoiceKey requestedKey;
    public final TtsVoiceKey effectiveKey;
    public final Voice preferredVoice;

    public TtsVoiceResolution(
            String localeTag,
            List options,
            TtsVoiceKey requestedKey,
            TtsVoiceKey effectiveKey,
            Voice preferredVoice
    ) {
        this.localeTag = localeTag;
        this.options = options;
        // voices refers to the very list held in options, so a change made through either is seen
        // through both.
        this.voices = options;
        this.requestedKey = requestedKey;
        this.effectiveKey = effectiveKey;
        this.preferredVoice = preferredVoice;
    }

    /**
     * In the copy, voices again follows options through the constructor.
     */
    public static TtsVoiceResolution withEffectiveKey(TtsVoiceResolution resolution, TtsVoiceKey effectiveKey) {
        return new TtsVoiceResolution(
            resolution.localeTag,
            resolution.options,
            resolution.requestedKey,
            effectiveKey,
            resolution.preferredVoice
        );
    }

    /** withEffectiveKey under the name ConversionUtils.chooseVoice calls it by. */
    public static TtsVoiceResolution copyWithKey(TtsVoiceResolution resolution, TtsVoiceKey effectiveKey) {
        return withEffectiveKey(resolution, effectiveKey);
    }

    /** The preferred voice, the one ConversionUtils.chooseVoice tries first. */
    public Voice getSelectedVoice() {
        return getPreferredVoice();
    }

    public TtsVoiceKey getEffectiveKey() {
        return this.effectiveKey;
    }

    public Voice getPreferredVoice() {
        return this.preferredVoice;
    }

    @Override
    public boolean equals(Object other) {
        // localeTag must not be null, because equals and hashCode call its methods; the keys and
        // the voice may be null.
        if (this == other) return true;
        if (!(other instanceof TtsVoiceResolution)) return false;
        final TtsVoiceResolution that = (TtsVoiceResolution) other;
        return this.localeTag.equals(that.localeTag)
            && this.options.equals(that.options)
            && UiUtils.equalsNullSafe(this.requestedKey, that.requestedKey)
            && UiUtils.equalsNullSafe(this.effectiveKey, that.effectiveKey)
            && UiUtils.equalsNullSafe(this.preferredVoice, that.preferredVoice);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the order equals compares them, with multiplier 31 and a null key or
        // voice adding 0, so equal resolutions get equal hashes.
        int result = PathArcHelper.hashStep(this.localeTag.hashCode() * 31, 31, this.options);
        result = (result + (this.requestedKey == null ? 0 : this.requestedKey.hashCode())) * 31;
        result = (result + (this.effectiveKey == null ? 0 : this.effectiveKey.hashCode())) * 31;
        return result + (this.preferredVoice == null ? 0 : this.preferredVoice.hashCode());
    }

    @Override
    public String toString() {
        return "TtsVoiceResolution("
            + "localeTag=" + localeTag + ", "
            + "options=" + options + ", "
            + "requestedKey=" + requestedKey + ", "
            + "effectiveKey=" + effectiveKey + ", "
            + "preferredVoice=" + preferredVoice + ")";
    }
}
