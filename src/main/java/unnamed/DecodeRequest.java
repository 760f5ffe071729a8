package unnamed;

/**
 * The picture's header under the name the photo editor's screens hand it by (EditorComposable 0 passes it to
 * EditorComposables.imageDescription, ComposeLambda4 13 to the image editor): a DragCallbacks. The decoder's
 * ImageSourceInfo is one.
 */
public abstract class DecodeRequest extends DragCallbacks {
    protected DecodeRequest(EditorPixelSize size, int limit, EditorPixelSize imageSize) {
        super(size, limit, imageSize);
    }
}
