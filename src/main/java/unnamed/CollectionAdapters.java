package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** A set handed on as a list in the set's own order (SuspendableSupplier 14's lazy value). */
public final class CollectionAdapters {
    private CollectionAdapters() {
    }

    public static List fromSet(Set set) {
        return new ArrayList<>(set);
    }
}
