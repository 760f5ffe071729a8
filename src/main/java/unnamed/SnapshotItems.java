package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The items a snapshot list held when it was read (ComposeUtils4.readSnapshotState): its own
 * unchanging copy, so that the list can be cleared while the items are still walked
 * (DragRecognizer 6 clears the mention list after reading it).
 */
public final class SnapshotItems extends AbstractList {
    private final List items;

    public SnapshotItems(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
