package unnamed;

/**
 * EmojiPickerKt.computeTargetSize's answer: the source's size turned by its orientation, the size to
 * resize it to (scaled, turned, within the limits) and the transform that led to it.
 */
public final class ResizeResult {
    public final PixelSize orientedSize;
    public final PixelSize targetSize;
    public final ImageTransform transform;

    public ResizeResult(PixelSize orientedSize, PixelSize targetSize, ImageTransform transform) {
        this.orientedSize = orientedSize;
        this.targetSize = targetSize;
        this.transform = transform;
    }
}
