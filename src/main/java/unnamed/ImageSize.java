package unnamed;

/**
 * The edited photo's own size in pixels as the editor's stroke drawing reads it (EditorComposables.drawStroke:
 * OrientationMapper.imageSize, its source size).
 */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
