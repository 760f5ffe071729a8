/*
 * A value holder. Equality compares the quality by reference and each dimension text null-safely.
 * The hash is built from the same three fields, so equal instances hash alike, and toString lists
 * all three.
 */
package unnamed;

/**
 * Holds the selected photo quality together with the optional dimension texts
 * of the standard and HD variants.
 */
public final class PreparedPhotoQuality {
    public final ChatContext selectedQuality;
    public final String standardDimensions;
    public final String hdDimensions;

    public PreparedPhotoQuality(ChatContext selectedQuality, String standardDimensions, String hdDimensions) {
        // getClass rejects a null quality up front, which lets hashCode call
        // selectedQuality.hashCode without a null check.
        selectedQuality.getClass();
        this.selectedQuality = selectedQuality;
        this.standardDimensions = standardDimensions;
        this.hdDimensions = hdDimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreparedPhotoQuality)) return false;
        PreparedPhotoQuality that = (PreparedPhotoQuality) other;
        // This is a reference comparison, so two distinct quality objects make the holders unequal
        // even if those objects compare equal.
        if (this.selectedQuality != that.selectedQuality) return false;
        if (!UiUtils.equalsNullSafe(this.standardDimensions, that.standardDimensions)) return false;
        return UiUtils.equalsNullSafe(this.hdDimensions, that.hdDimensions);
    }

    @Override
    public final int hashCode() {
        int result = this.selectedQuality.hashCode();
        // A null text contributes 0. With both texts null, the result is the quality's hash times
        // 961.
        result = result * 31 + (this.standardDimensions == null ? 0 : this.standardDimensions.hashCode());
        return result * 31 + (this.hdDimensions == null ? 0 : this.hdDimensions.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreparedPhotoQuality(selectedQuality=");
        builder.append(this.selectedQuality);
        builder.append(", standardDimensions=");
        builder.append(this.standardDimensions);
        builder.append(", hdDimensions=");
        return StringFormatter.appendWithSuffix(builder, this.hdDimensions, ")");
    }
}
