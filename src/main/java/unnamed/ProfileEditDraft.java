/*
 * Immutable value holding the six editable profile fields as non-null strings, with equality,
 * hashing and text form over all six.
 */
package unnamed;

public final class ProfileEditDraft {
    public final String displayName;
    public final String about;
    public final String picture;
    public final String banner;
    public final String nip05;
    public final String lud16;

    public ProfileEditDraft(String displayName, String about, String picture, String banner, String nip05, String lud16) {
        // The first five fields go through Formatter2.checkNotNull, and lud16 through getClass(),
        // which throws NullPointerException on null; hashCode calls hashCode directly on
        // displayName and lud16 and depends on these checks.
        Formatter2.checkNotNull(displayName, about, picture, banner, nip05);
        lud16.getClass();
        this.displayName = displayName;
        this.about = about;
        this.picture = picture;
        this.banner = banner;
        this.nip05 = nip05;
        this.lud16 = lud16;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileEditDraft)) {
            return false;
        }
        ProfileEditDraft profileEditDraft = (ProfileEditDraft) obj;
        return UiUtils.areEqual(this.displayName, profileEditDraft.displayName) && UiUtils.areEqual(this.about, profileEditDraft.about) && UiUtils.areEqual(this.picture, profileEditDraft.picture) && UiUtils.areEqual(this.banner, profileEditDraft.banner) && UiUtils.areEqual(this.nip05, profileEditDraft.nip05) && UiUtils.areEqual(this.lud16, profileEditDraft.lud16);
    }

    public final int hashCode() {
        // Seeded with displayName's hash times 31, then nested HashCombiner.combine calls with 31
        // fold in about, picture, banner and nip05; lud16's hash is added last with no further
        // multiply.
        return this.lud16.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.displayName.hashCode() * 31, 31, this.about), 31, this.picture), 31, this.banner), 31, this.nip05);
    }

    public final String toString() {
        StringBuilder builder = Formatter2.startBuilder("ProfileEditDraft(displayName=", this.displayName, ", about=", this.about, ", picture=");
        Formatter2.appendFields(builder, this.picture, ", banner=", this.banner, ", nip05=");
        return PathArcHelper.finishBuilder(builder, this.nip05, ", lud16=", this.lud16, ")");
    }
}
