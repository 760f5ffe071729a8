package unnamed;

import java.util.Locale;

/**
 * A value object for the settings used when producing speech: the voice locale, an optional
 * source-format locale, a semantic hint, a mode and a verbalizer version. Two contexts are equal
 * exactly when all five fields match, so it can serve as a key.
 */
public final class SpeechContext {
    public final Locale voiceLocale;
    public final Locale sourceFormatLocale;
    public final SemanticHint semanticHint;
    public final SpeechMode mode;
    public final int verbalizerVersion;

    public SpeechContext(Locale voiceLocale, Locale sourceFormatLocale, SemanticHint semanticHint, SpeechMode mode, int verbalizerVersion) {
        // voiceLocale, semanticHint and mode must not be null and throw NullPointerException here;
        // sourceFormatLocale may be null.
        voiceLocale.getClass(); semanticHint.getClass(); mode.getClass();
        this.voiceLocale = voiceLocale;
        this.sourceFormatLocale = sourceFormatLocale;
        this.semanticHint = semanticHint;
        this.mode = mode;
        this.verbalizerVersion = verbalizerVersion;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechContext)) return false;
        SpeechContext other = (SpeechContext) o;
        if (!UiUtils.equalsNullSafe(this.voiceLocale, other.voiceLocale)) return false;
        if (!UiUtils.equalsNullSafe(this.sourceFormatLocale, other.sourceFormatLocale)) return false;
        // semanticHint and mode are compared by identity rather than equals.
        if (this.semanticHint != other.semanticHint) return false;
        if (this.mode != other.mode) return false;
        if (this.verbalizerVersion != other.verbalizerVersion) return false;
        return true;
    }

    public final int hashCode() {
        int h = this.voiceLocale.hashCode();
        // A null sourceFormatLocale hashes as 0, matching the null-safe comparison in equals.
        h = h * 31 + (this.sourceFormatLocale == null ? 0 : this.sourceFormatLocale.hashCode());
        h = h * 31 + this.semanticHint.hashCode();
        h = h * 31 + this.mode.hashCode();
        h = h * 31 + Integer.hashCode(this.verbalizerVersion);
        return h;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeechContext(voiceLocale=").append(this.voiceLocale).append(", sourceFormatLocale=").append(this.sourceFormatLocale).append(", semanticHint=").append(this.semanticHint).append(", mode=").append(this.mode).append(", verbalizerVersion=");
        sb.append(this.verbalizerVersion).append(")");
        return sb.toString();
    }
}
