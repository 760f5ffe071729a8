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

    /**
     * A chat of an account as a key (ChatMessageComposables' composer key, MarmotSuspendLambda 9's group load): the
     * account and the chat in the first two places, no login request, so that equality and hash cover the pair.
     */
    public GroupKey(String accountKey, String groupId) {
        this(accountKey, groupId, null);
    }

    /** The account of a key made from an account and a chat. */
    public final String getAccountKey() {
        return this.signerPackage;
    }

    /** The chat of a key made from an account and a chat. */
    public final String getGroupId() {
        return this.currentUser;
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
