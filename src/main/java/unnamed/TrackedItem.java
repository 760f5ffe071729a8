/*
 * Abstract base that holds a UUID, a WorkManager WorkSpec and a Set as final fields, each set once
 * by the constructor.
 */
package unnamed;

import java.util.Set;
import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public abstract class TrackedItem {

    public final UUID uuid;
    public final WorkSpec kind;
    public final Set members;

    public TrackedItem(UUID uuid, WorkSpec kind, Set members) {
        this.uuid = uuid;
        this.kind = kind;
        this.members = members;
    }
}
