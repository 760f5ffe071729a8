/*
 * Value holder for a video's url, MIME type, dimensions and duration, with equality, hashing and
 * text built from all four fields. url is read without a null check in equals and hashCode, so it
 * must be non-null. The other three may be null.
 */
package unnamed;

public final class NostrEventVideoMetadata {

    public final String url;
    public final String mimeType;
    public final String dimensions;
    public final String duration;

    public NostrEventVideoMetadata(String url, String mimeType, String dimensions, String duration) { this.url = url; this.mimeType = mimeType; this.dimensions = dimensions; this.duration = duration; }

    /**
     * The url is compared directly, while the three optional fields go through
     * UiUtils.equalsNullSafe, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object object) { if (this == object) { return true; } if (!(object instanceof NostrEventVideoMetadata)) { return false; } NostrEventVideoMetadata pixel = (NostrEventVideoMetadata) object; if (!this.url.equals(pixel.url)) { return false; } if (!UiUtils.equalsNullSafe(this.mimeType, pixel.mimeType)) { return false; } if (!UiUtils.equalsNullSafe(this.dimensions, pixel.dimensions)) { return false; } return UiUtils.equalsNullSafe(this.duration, pixel.duration); }

    /**
     * Folds the four hashes with factor 31, counting a null field as 0. Example: a null mimeType
     * adds 0 before multiplying by 31.
     */
    @Override
    public final int hashCode() { int iHashCode = this.url.hashCode() * 31; String str = this.mimeType; int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31; String str2 = this.dimensions; int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31; String str3 = this.duration; return iHashCode3 + (str3 != null ? str3.hashCode() : 0); }

    /**
     * Produces NostrEventVideoMetadata(url=…, mimeType=…, dimensions=…, duration=…) by chaining
     * Formatter2.format and StringBuilders.appendAll.
     */
    @Override
    public final String toString() { return StringBuilders.appendAll(Formatter2.format("NostrEventVideoMetadata(url=", this.url, ", mimeType=", this.mimeType, ", dimensions="), this.dimensions, ", duration=", this.duration, ")"); }
}
