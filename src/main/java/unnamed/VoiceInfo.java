package unnamed;

/**
 * A read-aloud voice as its status row shows it (MediaMixUi.VoiceStatusLine): the voice's name, its
 * language tag, and why it cannot be used (null when it can). The row skips recomposition while the
 * composer finds the value equal, so two entries with the same fields are equal.
 */
public final class VoiceInfo {
    public final String name;
    public final String localeTag;
    public final ResolveError resolution;

    public VoiceInfo(String name, String localeTag, ResolveError resolution) {
        this.name = name;
        this.localeTag = localeTag;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceInfo)) {
            return false;
        }
        VoiceInfo target = (VoiceInfo) other;
        return UiUtils.equalsNullSafe(this.name, target.name) && UiUtils.equalsNullSafe(this.localeTag, target.localeTag)
                && this.resolution == target.resolution;
    }

    @Override
    public int hashCode() {
        int hash = this.name == null ? 0 : this.name.hashCode();
        hash = (hash * 31) + (this.localeTag == null ? 0 : this.localeTag.hashCode());
        return (hash * 31) + (this.resolution == null ? 0 : this.resolution.hashCode());
    }
}
