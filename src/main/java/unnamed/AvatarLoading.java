package unnamed;

/**
 * The profile avatar viewer's image while its URL is fetched and decoded (MultiTaskCoroutine kind 1,
 * TimelineUtils.ProfileAvatar): a spinner shows.
 */
public final class AvatarLoading implements DownloadState {
    public static final AvatarLoading INSTANCE = new AvatarLoading();

    private AvatarLoading() {
    }
}
