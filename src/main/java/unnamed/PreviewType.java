package unnamed;

/**
 * The kinds of a fetched event that its link's tap treats apart (StateMachineTask 24): an article opens in the
 * reader, a video plays; the event card's own kinds (ContentType).
 */
public final class PreviewType {
    public static final ContentType Article = ContentType.Article;
    public static final ContentType Video = ContentType.Video;

    private PreviewType() {
    }
}
