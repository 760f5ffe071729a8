/*
 * Immutable pair of display name and avatar URL, either of which may be null, compared field by
 * field with null-safe equality; EMPTY holds both as null.
 */
package unnamed;

public final class ProfilePresentation {
	public final String displayName;
	public static final ProfilePresentation EMPTY = new ProfilePresentation(null, null);
	public final String avatarUrl;

	public ProfilePresentation(String displayName, String avatarUrl) {
		super();
		this.displayName = displayName;
		this.avatarUrl = avatarUrl;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ProfilePresentation)) {
			return false;
		}
		ProfilePresentation profilePresentation = (ProfilePresentation) other;
		if (!UiUtils.equalsNullSafe(displayName, profilePresentation.displayName)) {
			return false;
		}
		return UiUtils.equalsNullSafe(avatarUrl, profilePresentation.avatarUrl);
	}

	/**
	 * Hash is 31 * hash(displayName) + hash(avatarUrl), counting null as 0, so EMPTY hashes to 0
	 * and equal instances hash alike.
	 */
	@Override
	public final int hashCode() {
		int result = this.displayName == null ? 0 : this.displayName.hashCode();
		result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return StringFormatter.format("ProfilePresentation(displayName=", this.displayName, ", avatarUrl=", this.avatarUrl, ")");
	}
}
