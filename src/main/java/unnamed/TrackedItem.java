package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Fields are stored as given, with no null checks and no copying.
 */
public abstract class TrackedItem {

    public final UUID uuid;
    public final ItemSpec kind;
    public final Set members;

    public TrackedItem(UUID uuid, ItemSpec kind, Set members) {
        this.uuid = uuid;
        this.kind = kind;
        this.members = members;
    }
}
