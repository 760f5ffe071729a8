/*
 * An immutable value pairing an attachment's display name and normalized MIME type with its
 * format, compared, hashed and printed by all three fields.
 */
package unnamed;

public final class TextAttachmentCandidate {
    public final String displayName;
    public final String normalizedMime;
    public final TextAttachmentFormat format;

    public TextAttachmentCandidate(String displayName, String normalizedMime, TextAttachmentFormat format) {
        this.displayName = displayName;
        this.normalizedMime = normalizedMime;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Unequal references are equal only if both strings match by content and the formats
            // are the same instance.
            if (o instanceof TextAttachmentCandidate other) {
                return displayName.equals(other.displayName) &&
                        normalizedMime.equals(other.normalizedMime) &&
                        format == other.format;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 is mixed with the MIME type, and the format's hash is then
        // added; a null displayName or format throws NullPointerException.
        int hash = BooleanHashUtils.mix(displayName.hashCode() * 31, 31, normalizedMime);
        return format.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return GeneralUtils.concat("TextAttachmentCandidate(displayName=", displayName, ", normalizedMime=", normalizedMime, ", format=").append(format).append(")").toString();
    }
}
