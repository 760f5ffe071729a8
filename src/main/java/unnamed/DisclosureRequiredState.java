/*
 * Provider state for a dictation session that needs a disclosure, carrying a session id and its
 * target. Two states are equal when both the id and the target match, and the hash code is built
 * from the same two values, so the pair works as a map key or set member.
 */
package unnamed;

public final class DisclosureRequiredState implements ProviderState {
    public final ConversationDictationTarget target;
    public final long sessionId;

    public DisclosureRequiredState(long sessionId, ConversationDictationTarget conversationDictationTarget) {
        this.sessionId = sessionId;
        this.target = conversationDictationTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DisclosureRequiredState) {
            DisclosureRequiredState disclosureRequiredState = (DisclosureRequiredState) obj;
            // The target is compared with its own equals, so it must be non-null for this call to
            // succeed.
            if (this.sessionId == disclosureRequiredState.sessionId && this.target.equals(disclosureRequiredState.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Long getSessionId() {
        // The primitive id is boxed to fit the interface's Long return type.
        return Long.valueOf(this.sessionId);
    }

    @Override
    public final ConversationDictationTarget getTarget() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id's hash plus the target's hash, matching the two fields
        // equals compares.
        int i = Long.hashCode(this.sessionId) * 31;
        return this.target.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "DisclosureRequired(sessionId=" + this.sessionId + ", target=" + this.target + ")";
    }
}
