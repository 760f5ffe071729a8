package unnamed;

/** The text attachment's failures (TextAttachmentFailure) under the name DownloadCoroutine reads them by. */
public final class DownloadFailedReason {
    public static final TextAttachmentFailure DownloadFailed = TextAttachmentFailure.DownloadFailed;

    private DownloadFailedReason() {
    }
}
