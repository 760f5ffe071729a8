package unnamed;

/**
 * The download button's two colours, picked by its status (MediaAttachmentContent.renderDownloadAction):
 * the surface's container colour and the content colour drawn on it.
 */
public final class ActionColors {
    public final long container;
    public final long content;

    public ActionColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
