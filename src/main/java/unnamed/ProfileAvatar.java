package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.functions.Function0;

/** The group avatar editor's image checks and its avatar preview (ImageSearchScreen). */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    /** Whether url loads as an image, remembered per url (TimelineUtils.isImageUrlValid). */
    public static boolean isImageUrlValid(String url, Composer composer) {
        return TimelineUtils.isImageUrlValid(url, composer);
    }

    /**
     * The group avatar's full preview with its edit action (the editor's preview state): the
     * profile picture viewer that the account settings show for the profile's picture
     * (TimelineUtils.ProfileAvatar), given the group's title, id, avatar url and loaded image.
     */
    public static void AvatarPreview(String title, String groupIdHex, String avatarUrl, ImageBitmap image, Function0 onDismiss,
            String editLabel, Function0 onEdit, SecureFlagPolicy securePolicy, Composer composer, int changed, int defaults) {
        TimelineUtils.ProfileAvatar(title, groupIdHex, avatarUrl, image, onDismiss, editLabel, onEdit, securePolicy, composer, changed, defaults);
    }
}
