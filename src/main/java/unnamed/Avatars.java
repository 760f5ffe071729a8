package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

/** The avatar composable (AvatarKt.Avatar) under the name AccountSettingsUi draws it by. */
public final class Avatars {
    public static void Avatar(String name, String pubkey, float size, String pictureUrl, ImageBitmap image, Composer composer, int changed, int defaults) {
        AvatarKt.Avatar(name, pubkey, size, pictureUrl, image, composer, changed, defaults);
    }

    private Avatars() {
    }
}
