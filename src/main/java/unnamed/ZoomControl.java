package unnamed;

/**
 * A camera's zoom (MultiModeHelper's default instance, mode 2, with its ratio range): the range's ends, and the
 * capture request options that set the zoom (requestKeys: the keys it writes; resetRequest: back to 1x).
 */
public interface ZoomControl {
    float maxZoomRatio();

    float minZoomRatio();

    SequenceStore requestKeys(UrRequest request);

    SequenceStore resetRequest(UrRequest request);
}
