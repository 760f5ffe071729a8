package unnamed;

/**
 * AttachmentResolver.loadImage's name for EmptyResult: an image that prepareForUpload could not
 * strip (unknown, not upright, or its metadata not removable), so it is re-encoded, or cleaned when
 * it is animated.
 */
public final class ImageEncoder3 {
    public static final EmptyResult INSTANCE = EmptyResult.INSTANCE;

    private ImageEncoder3() {
    }
}
