/*
 * ProviderState that pairs a session id with a dictation target, both fixed at construction;
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class PermissionRequired implements ProviderState {

    public final long sessionId;

    public final ConversationDictationTarget target;

    public PermissionRequired(long sessionId, ConversationDictationTarget target) {
        this.sessionId = sessionId;
        this.target = target;
    }

    @Override
    public final Long getSessionId() {
        // The primitive id is boxed to a Long to match the interface's return type.
        return this.sessionId;
    }

    @Override
    public final ConversationDictationTarget getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequired)) {
            return false;
        }
        PermissionRequired other = (PermissionRequired) obj;
        // target must be non-null, because equals and hashCode call its methods without checking
        // it first.
        return this.sessionId == other.sessionId && this.target.equals(other.target);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the target's hash.
        return this.target.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        return "PermissionRequired(sessionId=" + this.sessionId + ", target=" + this.target + ")";
    }
}
