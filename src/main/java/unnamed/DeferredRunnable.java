/*
 * A Runnable whose kind selects the action on a DeferredTarget: 0 marks the target released, 1
 * flushes it, and any other value passes the target to its handler.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final byte kind;
    public final DeferredTarget owner;

    public DeferredRunnable(DeferredTarget owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.released = true;
                return;
            case 1:
                this.owner.flush();
                return;
            default:
                // Once the target is finished, the handler is no longer called.
                if (this.owner.finished) return;
                this.owner.handler.handleEvent(this.owner);
        }
    }
}
