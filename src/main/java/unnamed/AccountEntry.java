/*
 * Holds an id, a name and a raw list of items as public mutable fields, with value equality and
 * hashing over all three.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class AccountEntry {
    public String id;
    public String name;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEntry)) {
            return false;
        }
        AccountEntry accountEntry = (AccountEntry) obj;
        // Objects.equals treats two null fields as equal, and items compare through List.equals,
        // so element order matters.
        if (Objects.equals(this.id, accountEntry.id) && Objects.equals(this.name, accountEntry.name) && Objects.equals(this.items, accountEntry.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.items);
    }
}
