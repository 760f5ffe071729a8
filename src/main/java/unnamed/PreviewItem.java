package unnamed;

/**
 * A page of the send preview (MediaPreviewContent's pager and thumbnail row): a picked image or
 * video ({@link MediaSlot}) or a picked document ({@link PreviewSlot}).
 */
public interface PreviewItem {
}
