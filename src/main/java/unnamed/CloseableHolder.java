package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Keeps at most one waiting frame while another is being processed. Fields are read and written
 * under lock; every frame offered is either closed here or handed on.
 */
public final class CloseableHolder extends CloseableProviderBase {

    public final Object lock = new Object();

    public final Executor owner;

    public FrameProxy activeCloseable;

    public PendingFrame pendingCloseUntilMs;

    public CloseableHolder(Executor owner) {
        this.owner = owner;
    }

    @Override
    public final FrameProxy createCloseable(FrameSource frameSource) {
        return frameSource.acquireLatest();
    }

    @Override
    public final void releaseResource() {
        try {
            Object obj = lock;
            synchronized (obj) {
                AutoCloseable current = activeCloseable;
                if (current != null) {
                    // The reference is cleared only after close returns, so a failing close leaves
                    // it in place.
                    current.close();
                    activeCloseable = null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void offerResource(FrameProxy frame) {
        try {
            Object obj = lock;
            synchronized (obj) {
                // When the holder is not open the frame is closed at once rather than kept.
                if (open) {
                    if (pendingCloseUntilMs != null) {
                        // Frames not newer than the one already being processed are dropped.
                        if (frame.getInfo().getTimestamp() <= pendingCloseUntilMs.frame.getInfo().getTimestamp()) {
                            frame.close();
                        } else {
                            AutoCloseable previous = this.activeCloseable;
                            if (previous != null) {
                                previous.close();
                            }
                            // The holder now owns this frame and closes it if a newer one replaces
                            // it.
                            this.activeCloseable = frame;
                        }
                        return;
                    }
                    PendingFrame pending = new PendingFrame(frame, this);
                    pendingCloseUntilMs = pending;
                    ResultFuture result = process(pending);
                    ChatScope closeable = new ChatScope(pending, (byte) 11);
                    SharedExecutor executor = SharedExecutor.getInstance();
                    result.addListener(new ListenerTask(result, closeable, (byte) 0), executor);
                    return;
                }
                frame.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping; the return type only lets
     * callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The analysed frame was closed: when it is still the pending one, its close listener (ReleaseAction 0, holding
     * this holder weakly) has the frame kept meanwhile analysed next, on the holder's executor
     * (CloseableProviderBase.PendingFrame).
     */
    @Override
    protected final void pendingClosed(PendingFrame pending) {
        boolean current;
        synchronized (lock) {
            current = pendingCloseUntilMs == pending;
        }
        if (current) {
            new ReleaseAction(new ReferenceHolder(new WeakReference<>(this)), (byte) 0).release(null);
        }
    }

    /**
     * No frame is pending any more: the frame kept meanwhile (the newest), if any, is offered and so analysed
     * (CameraX's analyzeCachedImage; CloseTask runs it on the holder's executor once the image handed out closes).
     */
    public final void analyzeKept() {
        FrameProxy next;
        synchronized (lock) {
            pendingCloseUntilMs = null;
            next = activeCloseable;
            activeCloseable = null;
        }
        if (next != null) {
            offerResource(next);
        }
    }
}
