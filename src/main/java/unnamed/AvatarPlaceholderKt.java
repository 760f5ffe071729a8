package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

/** The avatar composable (AvatarKt.Avatar) under the name TimelineUtils draws its placeholder by. */
public final class AvatarPlaceholderKt {
    public static void AvatarPlaceholder(String name, String pubkey, float size, String pictureUrl, ImageBitmap image, Composer composer, int changed, int defaults) {
        AvatarKt.Avatar(name, pubkey, size, pictureUrl, image, composer, changed, defaults);
    }

    private AvatarPlaceholderKt() {
    }
}
