package unnamed;

import java.util.ArrayList;

/** Kotlin's ArrayList(initialCapacity) under the emoji catalog's name: java.util.ArrayList. */
public final class CapacityList extends ArrayList {
    public CapacityList(int initialCapacity) {
        super(initialCapacity);
    }
}
