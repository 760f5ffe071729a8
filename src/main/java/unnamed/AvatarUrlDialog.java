package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The group image dialog as the edit screen calls it (ImageSearchScreen.ImageSearchBody): ImageSearchParts.UrlDialog.
 * The call leaves its last seven arguments at their defaults (null, the default mask's bits 11 to 17), and whether
 * the group has an image and its id are not shown.
 */
public final class AvatarUrlDialog {
    private AvatarUrlDialog() {
    }

    public static void show(String currentUrl, boolean hasImage, String title, String groupTitle, String groupIdHex, String urlLabel, boolean busy,
            Function1 onSubmit, Function1 onUpload, Function0 onPickEmoji, Function0 onDismiss, Object d11, Object d12, Object d13, Object d14, Object d15,
            Object d16, Object d17, Composer composer, int changed, int changed1, int defaults) {
        ImageSearchParts.UrlDialog(currentUrl, title, groupTitle, urlLabel, busy, onSubmit, onUpload, onPickEmoji, onDismiss, composer, 0);
    }
}
