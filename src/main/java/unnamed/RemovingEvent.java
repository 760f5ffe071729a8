/*
 * An immutable event that pairs a relay list kind with a relay string; both are required to be
 * non-null at construction.
 */
package unnamed;

public final class RemovingEvent implements ChatOptions {
    public final RelayListType kind;
    public final String relay;

    public RemovingEvent(RelayListType kind, String relay) {
        kind.getClass();
        relay.getClass();
        this.kind = kind;
        this.relay = relay;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovingEvent)) {
            return false;
        }
        RemovingEvent target = (RemovingEvent) other;
        // Kinds are compared by reference, and relays by string equality.
        if (this.kind != target.kind) {
            return false;
        }
        return UiUtils.equalsNullSafe(this.relay, target.relay);
    }

    public final int hashCode() {
        // Computed as 31 times the kind's hash plus the relay's hash, so it agrees with equals.
        return this.relay.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Removing(kind=" + this.kind + ", relay=" + this.relay + ")";
    }
}
