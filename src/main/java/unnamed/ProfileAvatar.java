package unnamed;

import androidx.compose.runtime.Composer;

/** The group avatar editor's image checks (ImageSearchScreen). */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    /** Whether url loads as an image, remembered per url (TimelineUtils.isImageUrlValid). */
    public static boolean isImageUrlValid(String url, Composer composer) {
        return TimelineUtils.isImageUrlValid(url, composer);
    }
}
