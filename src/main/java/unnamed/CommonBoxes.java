package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

/** The round avatar under the holder name ComposeLambda4 15 calls (the same eight values as AvatarKt.Avatar). */
public final class CommonBoxes {
    private CommonBoxes() {
    }

    public static void avatar(String name, String seed, float size, String imageKey, ImageBitmap image, Composer composer, int changed, int defaults) {
        AvatarKt.Avatar(name, seed, size, imageKey, image, composer, changed, defaults);
    }
}
