/*
 * Immutable value pairing a group operation with an optional target string; equals, hashCode and
 * toString read only these two fields.
 */
package unnamed;

/**
 * An action on the active group with an optional target.
 */
public final class ActiveGroupMutation {
    public final GroupOperation action;
    public final String target;

    public ActiveGroupMutation(GroupOperation action, String str) {
        this.action = action;
        this.target = str;
    }

    @Override
    public final boolean equals(Object other) {
        boolean layoutIfNeeded;
        if (this != other) {
            if (other instanceof ActiveGroupMutation) {
                ActiveGroupMutation output = (ActiveGroupMutation) other;
                // The action is compared by reference and the target with a null-safe check, so
                // two mutations with the same action and both targets null are equal.
                if (this.action == output.action && UiUtils.equalsNullSafe(this.target, output.target)) {
                    return true;
                }
            }
            layoutIfNeeded = false;
        } else {
            layoutIfNeeded = true;
        }
        return layoutIfNeeded;
    }

    @Override
    public final int hashCode() {
        // Action hash times 31 plus the target's hash, with a null target adding 0; the action
        // itself must be non-null here.
        int layoutIfNeeded = this.action.hashCode() * 31;
        String str = this.target;
        return layoutIfNeeded + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder group = new StringBuilder("ActiveGroupMutation(action=");
        group.append(this.action);
        group.append(", target=");
        group.append(this.target);
        group.append(")");
        return group.toString();
    }
}
