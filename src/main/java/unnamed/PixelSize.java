package unnamed;

/**
 * A size in pixels, as the decoder names it (the source's as read, and turned by its orientation):
 * the editor's {@link EditorPixelSize} under the name its callers give it.
 */
public final class PixelSize extends EditorPixelSize {

    public PixelSize(int width, int height) {
        super(width, height);
    }
}
