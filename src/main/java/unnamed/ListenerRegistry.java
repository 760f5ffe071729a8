/*
 * Holds two empty HashSets and the Firebase Component it was built for. Nothing here fills or
 * reads the sets.
 */
package unnamed;

import com.google.firebase.components.Component;
import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet observers = new HashSet();
    public final HashSet pending = new HashSet();
    public final Component owner;

    public ListenerRegistry(Component owner) {
        this.owner = owner;
    }
}
