/*
 * Immutable record of one shell navigation step: the new state, whether a create-open was
 * accepted, and an optional minted token. equals, hashCode and toString cover those three fields;
 * changed is left out of all of them.
 */
package unnamed;

public final class ShellNavigationTransition {
    public final ShellNavigationState state;
    public final boolean createOpenAccepted;
    public final Long createRequestTokenMinted;
    /** createOpenAccepted under the name the chat open reads it by (EditorComposable 7: the shell state moved on). */
    public final boolean changed;

    // Bits of mask mark parameters that were left at their defaults.
    public ShellNavigationTransition(ShellNavigationState state, Long l, int mask) {
        // Mask bit 2 makes accepted false and bit 4 drops l to null, so mask 6 gives false and
        // null, while mask 0 gives true and l.
        boolean accepted = (mask & 2) == 0;
        Long l2 = (mask & 4) != 0 ? null : l;
        this.state = state;
        this.createOpenAccepted = accepted;
        this.createRequestTokenMinted = l2;
        this.changed = accepted;
    }

    public final ShellNavigationState getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellNavigationTransition)) {
            return false;
        }
        ShellNavigationTransition other = (ShellNavigationTransition) obj;
        if (!SharedUtils.areEqual(this.state, other.state) || this.createOpenAccepted != other.createOpenAccepted) {
            return false;
        }
        return SharedUtils.areEqual(this.createRequestTokenMinted, other.createRequestTokenMinted);
    }

    public int hashCode() {
        Long l = this.createRequestTokenMinted;
        // A null token adds 0 to the hash.
        return HashCombiner.combine(this.state.hashCode() * 31, 31, this.createOpenAccepted) + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "ShellNavigationTransition(state=" + this.state + ", createOpenAccepted=" + this.createOpenAccepted + ", createRequestTokenMinted=" + this.createRequestTokenMinted + ")";
    }
}
