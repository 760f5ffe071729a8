package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A registry's two maps while it is being filled: factories by type and by key. RegistryMaps
 * copies both into a snapshot that later additions do not change.
 * ContentStyles' pairs make it a saver's two halves instead: the save lambda (scope, value) and the
 * restore lambda that rebuilds the value from what was saved.
 */
public final class Wrapper2 {
    public final HashMap byType = new HashMap();
    public final HashMap byKey = new HashMap();

    public final Function2 save;
    public final Function1 restore;

    public Wrapper2() {
        this(null, null);
    }

    public Wrapper2(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
