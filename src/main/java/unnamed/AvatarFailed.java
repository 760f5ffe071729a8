package unnamed;

/**
 * The profile avatar viewer's image when there is no URL or its fetch or decode failed
 * (MultiTaskCoroutine kind 1): the placeholder shows and the viewer closes.
 */
public final class AvatarFailed implements DownloadState {
    public static final AvatarFailed INSTANCE = new AvatarFailed();

    private AvatarFailed() {
    }
}
