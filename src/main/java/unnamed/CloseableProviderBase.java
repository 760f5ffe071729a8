package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The base of a camera frame analyzer that keeps only the newest frame (CloseableHolder, a copy of CameraX's
 * non-blocking analyzer): frames are read from a FrameSource, offered, and handed one at a time to the analyzer
 * on its executor; while one is analysed, newer frames wait in the holder and older ones are closed. The member
 * types are the names CloseableHolder uses.
 */
public abstract class CloseableProviderBase {
    /** Whether an analyzer is attached; frames offered while it is not are closed at once. */
    protected volatile boolean open;

    private volatile Executor analyzerExecutor;
    private volatile Consumer<FrameProxy> analyzer;

    /** Reads the frame to analyse from source (the newest one). */
    public abstract FrameProxy createCloseable(FrameSource frameSource);

    /** Closes the frame kept while another is analysed. */
    public abstract void releaseResource();

    /** Takes a frame: analyses it, keeps it for later, or closes it. */
    public abstract void offerResource(FrameProxy frame);

    /** The analysed frame was closed: the kept frame, if any, is analysed next. */
    protected abstract void pendingClosed(PendingFrame pending);

    /** Attaches analyzer, run on executor for each frame; frames are taken from now on. */
    public final void attach(Executor executor, Consumer<FrameProxy> analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
        this.open = true;
    }

    /** Detaches the analyzer and closes the kept frame. */
    public final void detach() {
        this.open = false;
        releaseResource();
    }

    /** The source has a new frame: its newest is read and offered. */
    public final void onFrameAvailable(FrameSource source) {
        FrameProxy frame = createCloseable(source);
        if (frame != null) {
            offerResource(frame);
        }
    }

    /** Runs the analyzer over the frame on its executor; the result completes when it returns, or fails with its error. */
    protected final ResultFuture process(PendingFrame pending) {
        ResultFuture result = new ResultFuture();
        Executor executor = this.analyzerExecutor;
        Consumer<FrameProxy> current = this.analyzer;
        if (executor == null || current == null || !open) {
            result.completeExceptionally(new IllegalStateException("no analyzer is attached"));
            return result;
        }
        try {
            executor.execute(() -> {
                try {
                    current.accept(pending);
                    result.complete(null);
                } catch (Throwable error) {
                    result.completeExceptionally(error);
                }
            });
        } catch (Throwable rejected) {
            result.completeExceptionally(rejected);
        }
        return result;
    }

    /** Where frames are read from (CameraX's image reader). */
    public interface FrameSource {
        /** The newest frame, the older ones closed; null when there is none. */
        FrameProxy acquireLatest();
    }

    /** The frame under analysis: closing it (the analyzer does when done) lets the holder analyse the kept frame. */
    public static final class PendingFrame implements FrameProxy {
        public final FrameProxy frame;
        private final CloseableProviderBase holder;
        private boolean closed;

        public PendingFrame(FrameProxy frame, CloseableProviderBase holder) {
            this.frame = frame;
            this.holder = holder;
        }

        @Override
        public androidx.camera.core.ImageInfo getInfo() {
            return frame.getInfo();
        }

        @Override
        public void close() {
            synchronized (this) {
                if (closed) {
                    return;
                }
                closed = true;
            }
            frame.close();
            holder.pendingClosed(this);
        }
    }

    /** An analysis's outcome, with listeners run on a given executor once it completes. */
    public static final class ResultFuture extends CompletableFuture<Void> {
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((ignored, error) -> listener.run(), executor);
        }
    }

    /**
     * Runs when an analysis completes (kind 0): when it failed, the frame under analysis (the ChatScope's value, kind
     * 11) is closed, as the analyzer could not.
     */
    public static final class ListenerTask implements Runnable {
        private final ResultFuture result;
        private final ChatScope frameScope;

        public ListenerTask(ResultFuture result, ChatScope frameScope, byte kind) {
            this.result = result;
            this.frameScope = frameScope;
        }

        @Override
        public void run() {
            if (result.isCompletedExceptionally() || result.isCancelled()) {
                ((FrameProxy) frameScope.value).close();
            }
        }
    }
}
