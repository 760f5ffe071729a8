package unnamed;

/** One of a QueueOwner's entries: the item it holds, or the owner's resetState for none. */
public final class QueueEntry {
    public Object state;

    public void reset(Object state) {
        this.state = state;
    }
}
