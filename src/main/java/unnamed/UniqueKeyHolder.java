/*
 * Wraps one untyped HashSet of keys, empty on construction.
 */
package unnamed;

import java.util.HashSet;

public final class UniqueKeyHolder {

    public final HashSet keys;

    public UniqueKeyHolder() {
        this.keys = new HashSet();
    }
}
