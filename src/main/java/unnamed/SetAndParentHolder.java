/*
 * Immutable value pairing a set with an optional parent key; EMPTY holds an empty set and no
 * parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SetAndParentHolder {

    public static final SetAndParentHolder EMPTY =
            new SetAndParentHolder(ListUtils.toSet(new ArrayList<>()), null);
    public final Set entries;
    public final ParentKey parent;

    public SetAndParentHolder(Set set, ParentKey parent) {
        this.entries = set;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof SetAndParentHolder)) return false;

        SetAndParentHolder other = (SetAndParentHolder) obj;
        // entries must be non-null, while a null parent matches only another null parent.
        return other.entries.equals(entries) && UiUtils.equalsNullSafe(other.parent, parent);
    }

    @Override
    public int hashCode() {
        // Example: empty entries (hash 0) and no parent give (0 + 1517) * 41 = 62197.
        return ((entries.hashCode() + 1517) * 41) + (parent == null ? 0 : parent.hashCode());
    }
}
