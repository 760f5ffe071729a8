package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ui's ContentScale under the name AvatarKt reads it by (the avatar's image). */
public final class ImageScaling {
    private ImageScaling() {
    }

    public static final ContentScale FIT = ContentScale.Companion.getFit();
}
