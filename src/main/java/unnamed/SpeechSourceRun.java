/*
 * Value object pairing a leaf id and text with a role, an optional language tag and an optional
 * table structure; equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class SpeechSourceRun {
    public final String leafId;
    public final String text;
    public final ContentKind2 role;
    public final String languageTag;
    public final TableElement structure;

    /**
     * Bits of i drop optional arguments: bit 8 sets langTag to null and bit 16 sets structure to
     * null, so i = 24 drops both and i = 0 keeps both. A null str or str2 throws
     * NullPointerException from getClass.
     */
    public SpeechSourceRun(String str, String str2, ContentKind2 role, String langTag, TableElement structure, int i) {
        langTag = (i & 8) != 0 ? null : langTag;
        structure = (i & 16) != 0 ? null : structure;
        str.getClass();
        str2.getClass();
        this.leafId = str;
        this.text = str2;
        this.role = role;
        this.languageTag = langTag;
        this.structure = structure;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Roles compare by identity and the other fields compare null-safely.
        return this == obj || ((obj instanceof SpeechSourceRun) && BoxModifierFactory.equalsNullSafe(this.leafId, ((SpeechSourceRun) obj).leafId) && BoxModifierFactory.equalsNullSafe(this.text, ((SpeechSourceRun) obj).text) && this.role == ((SpeechSourceRun) obj).role && BoxModifierFactory.equalsNullSafe(this.languageTag, ((SpeechSourceRun) obj).languageTag) && BoxModifierFactory.equalsNullSafe(this.structure, ((SpeechSourceRun) obj).structure));
    }

    @Override
    public final int hashCode() {
        int combine = HashCombiner.combine(this.leafId.hashCode() * 31, 31, this.text);
        String str = this.languageTag;
        // A null languageTag or structure adds 0 to the hash; role must be non-null here.
        int hashCode = (((combine + this.role.hashCode()) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        TableElement textStructure = this.structure;
        return hashCode + (textStructure != null ? textStructure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = Formatter2.startBuilder("SpeechSourceRun(leafId=", this.leafId, ", text=", this.text, ", role=");
        startBuilder.append(this.role);
        startBuilder.append(", languageTag=");
        startBuilder.append(this.languageTag);
        startBuilder.append(", structure=");
        startBuilder.append(this.structure);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
