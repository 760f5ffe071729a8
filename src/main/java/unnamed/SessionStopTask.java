/*
 * Runnable with two modes on a QueueOwner: mode 0 only calls update, while any other mode first
 * resets every entry to the owner's reset state and sets resetRequested before updating.
 */
package unnamed;

public final class SessionStopTask implements Runnable {
    public final byte mode;
    public final QueueOwner owner;

    public SessionStopTask(QueueOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        QueueOwner owner = this.owner;
        switch (mode) {
            case 0:
                owner.update();
                return;
            default: {
                QueueEntry[] entries = owner.entries;
                // Entries are reset and the flag set before update runs, so update sees both
                // changes.
                for (QueueEntry entry : entries) {
                    entry.reset(owner.resetState);
                }
                owner.resetRequested = true;
                owner.update();
                return;
            }
        }
    }
}
