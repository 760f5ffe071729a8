package unnamed;

/**
 * Closes the frame a CloseableHolder keeps, on the holder's executor (ReleaseAction kind 0, once an
 * image it handed out is closed).
 */
public final class CloseTask implements Runnable {
    private final CloseableHolder holder;

    public CloseTask(CloseableHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.releaseResource();
    }
}
