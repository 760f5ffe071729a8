package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.concurrent.Executor;

/**
 * An image reader as CameraX holds it (its AndroidImageReaderProxy, package-private in the
 * library, under R8's name): the ImageReader that EditorUtils.createImageReaderHolder creates,
 * behind the image-reader role hh4 that CompositeHandler forwards to. Every call holds the
 * reader's lock, so close() cannot run in the middle of another call.
 */
public final class fp implements hh4 {
    public final ImageReader reader;

    private final Object lock = new Object();

    public fp(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public int b() {
        synchronized (this.lock) {
            return this.reader.getHeight();
        }
    }

    @Override
    public int c() {
        synchronized (this.lock) {
            return this.reader.getWidth();
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            this.reader.close();
        }
    }

    /** The latest image, or null when none is queued (or the reader is not ready yet). */
    @Override
    public eh4 e() {
        synchronized (this.lock) {
            return wrap(acquire(true));
        }
    }

    @Override
    public int f() {
        synchronized (this.lock) {
            return this.reader.getImageFormat();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return this.reader.getSurface();
        }
    }

    @Override
    public void h() {
        synchronized (this.lock) {
            this.reader.setOnImageAvailableListener(null, null);
        }
    }

    /** The listener is told on the executor; the reader's callbacks come on the shared main-looper handler. */
    @Override
    public void n(gh4 listener, Executor executor) {
        synchronized (this.lock) {
            Handler handler = fd5.a;
            if (handler == null) {
                synchronized (fd5.class) {
                    if (fd5.a == null) {
                        fd5.a = Handler.createAsync(Looper.getMainLooper());
                    }
                    handler = fd5.a;
                }
            }
            this.reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.a(this)), handler);
        }
    }

    @Override
    public int r() {
        synchronized (this.lock) {
            return this.reader.getMaxImages();
        }
    }

    /** The next image in the queue, or null. */
    @Override
    public eh4 t() {
        synchronized (this.lock) {
            return wrap(acquire(false));
        }
    }

    private Image acquire(boolean latest) {
        try {
            return latest ? this.reader.acquireLatestImage() : this.reader.acquireNextImage();
        } catch (RuntimeException error) {
            // A reader whose native context is not set up yet has no image to give.
            if (!"ImageReaderContext is not initialized".equals(error.getMessage())) {
                throw error;
            }
            return null;
        }
    }

    private static eh4 wrap(Image image) {
        return image != null ? new dp(image) : null;
    }

    /*
     * The other shape under this name: compose-ui's InternalPointerEvent (the changes of one pointer event, as
     * t97 produces them and ChatRecordStore.h dispatches them). A reader proxy has none.
     */
    public androidx.compose.ui.input.pointer.InternalPointerEvent pointerEvent;

    /** A pointer event's changes, as t97.r makes them. */
    public fp(androidx.compose.ui.input.pointer.InternalPointerEvent pointerEvent) {
        this.reader = null;
        this.pointerEvent = pointerEvent;
    }

    /** The event's changes, one per pointer. */
    public Changes l() {
        return new Changes(this.pointerEvent.getChanges());
    }

    /** Whether movement consumption is not reported for this event. */
    public boolean o() {
        return this.pointerEvent.getSuppressMovementConsumption();
    }

    /** A pointer event's changes by index: f() how many, g(i) the i-th as an r97. */
    public static final class Changes {
        private final androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange> changes;

        Changes(androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange> changes) {
            this.changes = changes;
        }

        public int f() {
            return this.changes.size();
        }

        public r97 g(int index) {
            return new r97(this.changes.valueAt(index));
        }
    }
}
