/*
 * Immutable record of how speech text was produced: the source revision, effective and
 * source-format language tags, mode, verbalizer version and semantic hint. A preparation version
 * of 1 is fixed rather than stored, yet it appears in both the hash and the text form. Equality
 * covers the six stored inputs; the two alias fields copy two of them and so stay consistent with
 * equality.
 */
package unnamed;

public final class SpeechProvenance {
    public final String sourceRevisionId;
    public final String effectiveLanguageTag;
    public final SpeechMode mode;
    public final int verbalizerVersion;
    public final String sourceFormatLanguageTag;
    public final SemanticHint semanticHint;
    /**
     * sourceRevisionId and effectiveLanguageTag under the names ParagraphWrapper reads them by (it
     * prepares a message with its sender announcement as the source revision).
     */
    public final String announcement;
    public final String languageTag;

    public SpeechProvenance(String sourceRevisionId, String effectiveLanguageTag, SpeechMode mode, int verbalizerVersion, String sourceFormatLanguageTag, SemanticHint semanticHint) {
        // sourceRevisionId, mode and semanticHint are null-checked and throw NullPointerException;
        // effectiveLanguageTag and sourceFormatLanguageTag are not checked here.
        sourceRevisionId.getClass();
        mode.getClass();
        semanticHint.getClass();
        this.sourceRevisionId = sourceRevisionId;
        this.effectiveLanguageTag = effectiveLanguageTag;
        this.mode = mode;
        this.verbalizerVersion = verbalizerVersion;
        this.sourceFormatLanguageTag = sourceFormatLanguageTag;
        this.semanticHint = semanticHint;
        this.announcement = sourceRevisionId;
        this.languageTag = effectiveLanguageTag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechProvenance)) {
            return false;
        }
        SpeechProvenance speechProvenance = (SpeechProvenance) obj;
        // effectiveLanguageTag is compared with equals on this object's value, so it must be
        // non-null for equals to work; sourceFormatLanguageTag may be null.
        return UiUtils.equalsNullSafe(this.sourceRevisionId, speechProvenance.sourceRevisionId) && this.effectiveLanguageTag.equals(speechProvenance.effectiveLanguageTag) && this.mode == speechProvenance.mode && this.verbalizerVersion == speechProvenance.verbalizerVersion && UiUtils.equalsNullSafe(this.sourceFormatLanguageTag, speechProvenance.sourceFormatLanguageTag) && this.semanticHint == speechProvenance.semanticHint;
    }

    public final int hashCode() {
        int hash = HashCombiner.combineString(this.sourceRevisionId.hashCode() * 31, 31, this.effectiveLanguageTag);
        int withMode = (this.mode.hashCode() + hash) * 31;
        // The constant 1 folded in after the verbalizer version is the fixed preparation version,
        // the same value toString prints.
        int withVersions = Formatter2.combineInt(1, Formatter2.combineInt(this.verbalizerVersion, withMode, 31), 31);
        String str = this.sourceFormatLanguageTag;
        return this.semanticHint.hashCode() + ((withVersions + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.sourceRevisionId;
        String str2 = this.effectiveLanguageTag;
        SpeechMode speechMode = this.mode;
        int i = this.verbalizerVersion;
        String str3 = this.sourceFormatLanguageTag;
        SemanticHint semanticHint = this.semanticHint;
        StringBuilder builder = Formatter2.startString("SpeechProvenance(sourceRevisionId=", str, ", effectiveLanguageTag=", str2, ", mode=");
        builder.append(speechMode);
        builder.append(", verbalizerVersion=");
        builder.append(i);
        builder.append(", preparationVersion=");
        // Prints the fixed preparation version 1, which has no field of its own.
        builder.append(1);
        builder.append(", sourceFormatLanguageTag=");
        builder.append(str3);
        builder.append(", semanticHint=");
        builder.append(semanticHint);
        builder.append(")");
        return builder.toString();
    }
}
