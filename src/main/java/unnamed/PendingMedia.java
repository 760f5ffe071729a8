package unnamed;

/**
 * A page of the send preview that is not a picked image or video (DragRecognizer 14 removes the page
 * at its index among these, after the media slots): a picked document, PreviewSlot.
 */
public interface PendingMedia extends PreviewItem {
}
