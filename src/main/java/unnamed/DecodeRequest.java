package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The picture's header under the name the photo editor's screens hand it by (EditorComposable 0 passes it to
 * EditorComposables.imageDescription, ComposeLambda4 13 to the image editor): a DragCallbacks. The decoder's
 * ImageSourceInfo is one.
 */
public abstract class DecodeRequest extends DragCallbacks {
    /** The one lock of ImageRequestLoader's decodes: one picture is decoded at a time. */
    public static final Mutex mutex = MutexKt.Mutex(false);

    protected DecodeRequest(EditorPixelSize size, int limit, EditorPixelSize imageSize) {
        super(size, limit, imageSize);
    }
}
