package unnamed;

/**
 * An attachment's download state, as the media card shows it (CameraController.kt's
 * AvailabilityState): resolving, nothing started
 * yet (the card shows "preparing download"), only on the relay (tap to download), downloading, the
 * file at hand, downloaded but not kept (tap to download again), failed (tap to retry), cancelled.
 * The order is MediaAttachmentContent's ordinal switches' (0 preparing, 2 downloading, 3 at hand,
 * 5 failed, 6 cancelled; 1 and 4 behave alike there).
 */
public enum DownloadStatus {
    Idle,
    Remote,
    Downloading,
    Available,
    NotRetained,
    Failed,
    Cancelled;

    /** Idle under the name CameraController.kt gives it (EmojiNormalizer reads Idle). */
    public static final DownloadStatus Resolving = Idle;

    /** Downloading under the name MediaImageAutoDownload tests by: a download the user asked for (a retry). */
    public static final DownloadStatus Interactive = Downloading;
}
