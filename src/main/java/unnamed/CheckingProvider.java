package unnamed;

public final class CheckingProvider implements ProviderState {
    public final long sessionId;
    public final ConversationDictationTarget target;
    public final long startedAtElapsedMillis;

    public CheckingProvider(long sessionId, ConversationDictationTarget target, long startedAtElapsedMillis) {
        this.sessionId = sessionId;
        this.target = target;
        this.startedAtElapsedMillis = startedAtElapsedMillis;
    }

    @Override
    public final Long getSessionId() {
        return this.sessionId;
    }

    @Override
    public final ConversationDictationTarget getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckingProvider)) return false;

        CheckingProvider that = (CheckingProvider) other;
        return (this.sessionId == that.sessionId) &&
                this.target.equals(that.target) &&
                (this.startedAtElapsedMillis == that.startedAtElapsedMillis);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.sessionId);
        hash = hash * 31;
        hash += this.target.hashCode();
        hash = hash * 31;
        return Long.hashCode(this.startedAtElapsedMillis) + hash;
    }

    @Override
    public final String toString() {
        return "CheckingProvider(sessionId=" + sessionId + ", target=" + target + ", startedAtElapsedMillis=" + startedAtElapsedMillis + ")";
    }
}
