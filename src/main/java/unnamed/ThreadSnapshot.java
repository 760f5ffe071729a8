/*
 * Holds a Snapshot record with an owner and flags. create and withId build a new record that keeps
 * the owner but starts with flags at 0: create takes the next id from GlobalSnapshotManager, and
 * withId takes the id it is given. copyFrom copies owner and flags under AnimationUtils.LOCK, and
 * it throws ClassCastException for any other Snapshot type.
 */
package unnamed;

public final class ThreadSnapshot extends Snapshot {
    public SnapshotOwner owner;
    public int flags;

    public ThreadSnapshot(long id, SnapshotOwner owner) {
        super(id);
        this.owner = owner;
    }

    @Override
    public final Snapshot create() {
        return new ThreadSnapshot(GlobalSnapshotManager.current().nextId(), this.owner);
    }

    @Override
    public final void copyFrom(Snapshot other) {
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) other;
        synchronized (AnimationUtils.LOCK) {
            this.owner = threadSnapshot.owner;
            this.flags = threadSnapshot.flags;
        }
    }

    @Override
    public final Snapshot withId(long id) {
        return new ThreadSnapshot(id, this.owner);
    }
}
