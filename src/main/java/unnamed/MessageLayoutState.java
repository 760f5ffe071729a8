package unnamed;

/**
 * How a message row is laid out for interaction: whether the row is live (its actions sheet can
 * open and close it) and whether it offers its message actions on a long press. A row with
 * actions disabled gets both flags off (MessageContent).
 */
public final class MessageLayoutState {
    public final boolean active;
    public final boolean actionsEnabled;

    public MessageLayoutState(boolean active, boolean actionsEnabled) {
        this.active = active;
        this.actionsEnabled = actionsEnabled;
    }

    /** Whether the row is live: the actions sheet's dismissal collapses it (DispatchedLambda 25). */
    public boolean isActive() {
        return this.active;
    }

    /** Whether a long press opens the message's actions. */
    public boolean hasActions() {
        return this.active && this.actionsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageLayoutState && ((MessageLayoutState) other).active == this.active
                && ((MessageLayoutState) other).actionsEnabled == this.actionsEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.active) * 31 + Boolean.hashCode(this.actionsEnabled);
    }
}
