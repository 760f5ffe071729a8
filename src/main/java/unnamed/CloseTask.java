package unnamed;

/**
 * Hands the frame a CloseableHolder kept on to its analysis, on the holder's executor (ReleaseAction kind 0, once the
 * image it handed out is closed: CameraX's analyzeCachedImage).
 */
public final class CloseTask implements Runnable {
    private final CloseableHolder holder;

    public CloseTask(CloseableHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.analyzeKept();
    }
}
