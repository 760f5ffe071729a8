/*
 * For each tag in the given set, builds a WorkTag that pairs the tag with tokenId. It then runs a
 * ViewEffect for it through DatabaseRunner.execute on the owning LockProvider, once per tag.
 */
package unnamed;

import androidx.work.impl.model.WorkTag;
import java.util.Set;

public final class EventDispatcher3 {

    public final InsertAdapter subscribers;
    public final LockProvider owner;

    public EventDispatcher3(LockProvider owner) {
        super();
        this.owner = owner;
        this.subscribers = new InsertAdapter((byte) 3);
    }

    public final void publish(String tokenId, Set signature) {
        // getClass() throws NullPointerException for a null tokenId before any tag is processed.
        tokenId.getClass();
        for (String entry : (Set<String>) signature) {
            WorkTag row = new WorkTag(entry, tokenId);
            ViewEffect effect = new ViewEffect(this, row, (byte) 21);
            DatabaseRunner.execute(this.owner, false, true, effect);
        }
    }
}
