/*
 * Immutable row of a folder picker holding id, title, subtitle, avatar seed and avatar URL,
 * compared, hashed and printed over all five fields.
 */
package unnamed;

public final class FolderPickRow {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String avatarSeed;
    public final String avatarUrl;

    public FolderPickRow(String id, String title, String subtitle, String avatarSeed, String avatarUrl) {
        // title and avatarSeed are required, since getClass throws NullPointerException on null.
        // subtitle and avatarUrl may be null. id must be non-null because equals and hashCode call
        // methods on it.
        title.getClass();
        avatarSeed.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.avatarSeed = avatarSeed;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FolderPickRow)) {
            return false;
        } else {
            FolderPickRow row = (FolderPickRow) other;
            if (this.id.equals(row.id) && UiUtils.equalsNullSafe(this.title, row.title) && UiUtils.equalsNullSafe(this.subtitle, row.subtitle) && UiUtils.equalsNullSafe(this.avatarSeed, row.avatarSeed) && UiUtils.equalsNullSafe(this.avatarUrl, row.avatarUrl)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual 31 multiplier in declaration order; a null subtitle or
        // avatarUrl adds 0.
        int hash = KotlinTypeParser.hashStep(this.id.hashCode() * 31, 31, this.title);
        String subtitle = this.subtitle;
        int hash1 = KotlinTypeParser.hashStep((hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, this.avatarSeed);
        String avatarUrl = this.avatarUrl;
        return hash1 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Gives text of the form FolderPickRow(id=…, title=…, subtitle=…, avatarSeed=…,
        // avatarUrl=…).
        StringBuilder builder = Formatter2.builder("FolderPickRow(id=", this.id, ", title=", this.title, ", subtitle=");
        Formatter2.append(builder, this.subtitle, ", avatarSeed=", this.avatarSeed, ", avatarUrl=");
        return StringFormatter.close(builder, this.avatarUrl, ")");
    }
}
