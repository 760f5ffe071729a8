package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

/** An attachment's thumbhash placeholder as MediaAttachmentView remembers it: EmojiNormalizer.rememberThumbhash. */
public final class ThumbhashPreview {
    private ThumbhashPreview() {
    }

    public static ImageBitmap remember(String thumbhash, Composer composer) {
        return EmojiNormalizer.rememberThumbhash(thumbhash, composer);
    }
}
