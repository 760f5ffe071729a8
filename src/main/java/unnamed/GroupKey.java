package unnamed;

public final class GroupKey {
    public final String signerPackage;
    public final String currentUser;
    public final String loginRequestId;

    public GroupKey(String signerPackage, String currentUser, String loginRequestId) {
        this.signerPackage = signerPackage;
        this.currentUser = currentUser;
        this.loginRequestId = loginRequestId;
    }

    /** The composer pane's key of one chat (ChatMessageComposables: the account and the group), with no third part. */
    public GroupKey(String accountKey, String groupIdHex) {
        this(accountKey, groupIdHex, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupKey)) {
            return false;
        }
        GroupKey groupKey = (GroupKey) obj;
        // signerPackage and currentUser are dereferenced, so they must be non-null. loginRequestId
        // may be null, and two nulls compare equal.
        return this.signerPackage.equals(groupKey.signerPackage) && this.currentUser.equals(groupKey.currentUser) && UiUtils.equalsNullSafe(this.loginRequestId, groupKey.loginRequestId);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashWith(this.signerPackage.hashCode() * 31, 31, this.currentUser);
        String str = this.loginRequestId;
        // A null loginRequestId contributes 0 to the hash.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringJoin.appendAndClose(StringBuilderStart.start("GroupKey(signerPackage=", this.signerPackage, ", currentUser=", this.currentUser, ", loginRequestId="), this.loginRequestId, ")");
    }
}
