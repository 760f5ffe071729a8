package unnamed;

/**
 * A camera's zoom as AttachmentResolver's zoom layout gives it (its copy of camera2's crop-region zoom,
 * an internal of the library that nothing hands to it): the zoom range, and the crop region read from
 * or set on a capture request.
 */
public interface ZoomCompat {
    float getMaxZoom();

    float getMinZoom();

    MediaSendOperation getCropRegion(RequestControl option);

    MediaSendOperation applyCropRegion(RequestControl builder);
}
