package unnamed;

public final class PendingValueHolder {
    public ConversationTailInsetSnapshot committed;
    public ConversationTailInsetSnapshot pending;

    // Commits the value only when it is the one currently pending.
    public final void commitIfPending(ConversationTailInsetSnapshot value) {
        // A null value throws here, before committed or pending can change.
        value.getClass();
        if (!UiUtils.equalsNullSafe(this.pending, value)) {
            return;
        }
        this.committed = value;
        this.pending = null;
    }
}
