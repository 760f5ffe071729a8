package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * The round avatar under the holder name that SettingsScreenLambda kinds 10 and 17 call (the account rows'
 * avatar: name, seed, size, picture url, image): the same eight values as AvatarKt.Avatar, to which it hands on.
 */
public final class ArtifactProvider {
    private ArtifactProvider() {
    }

    public static void avatar(String name, String seed, float size, String imageKey, ImageBitmap image, Composer composer, int changed, int defaults) {
        AvatarKt.Avatar(name, seed, size, imageKey, image, composer, changed, defaults);
    }
}
