package unnamed;

/**
 * How a picture is to be drawn before it is resized (EmojiPickerKt.computeTargetSize): its scale and its
 * rotation in quarter turns (an odd count swaps width and height).
 */
public final class ImageTransform {
    public final Scale scale;
    public final int rotation;

    public ImageTransform(Scale scale, int rotation) {
        this.scale = scale;
        this.rotation = rotation;
    }
}
