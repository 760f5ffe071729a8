package unnamed;

/**
 * Pairs an invite notification identity with the name shown for it. identity must be non-null for
 * equals and hashCode.
 */
public final class PostedGroupInviteIdentity {
    public final GroupInviteNotificationIdentity identity;
    public final String displayedName;

    public PostedGroupInviteIdentity(GroupInviteNotificationIdentity identity, String displayedName) {
        this.identity = identity;
        this.displayedName = displayedName;
    }

    public String getDisplayedName() {
        return this.displayedName;
    }

    public GroupInviteNotificationIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof PostedGroupInviteIdentity that
                && this.identity.equals(that.identity)
                && UiUtils.equalsNullSafe(this.displayedName, that.displayedName);
    }

    @Override
    public int hashCode() {
        // A null displayedName contributes 0, so the hash is then 31 times the identity hash.
        return 31 * this.identity.hashCode() + (this.displayedName == null ? 0 : this.displayedName.hashCode());
    }

    @Override
    public String toString() {
        return "PostedGroupInviteIdentity(identity=" + this.identity
                + ", displayedName=" + this.displayedName + ")";
    }
}
