/*
 * Value holder for a relay list whose equals, hashCode and text all come from that list.
 */
package unnamed;

import java.util.List;

public final class RelayListEditPlan {
    public final List relays;

    public RelayListEditPlan(List relays) {
        // Kept without copying, so later changes to the caller's list change this plan's equality
        // and hash.
        this.relays = relays;
    }

    public final List getRelays() {
        return this.relays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelayListEditPlan)) {
            return false;
        } else {
            RelayListEditPlan plan = (RelayListEditPlan) other;
            return this.relays.equals(plan.relays);
        }
    }

    @Override
    public final int hashCode() {
        return this.relays.hashCode();
    }

    @Override
    public final String toString() {
        return PathArcHelper.wrapList("RelayListEditPlan(relays=", ")", this.relays);
    }
}
