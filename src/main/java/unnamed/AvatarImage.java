package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * The avatar image a chat list row already holds (ChatListItem's firstFrameAvatar): the kind of URL it
 * came from, its key (the URL or image key it was loaded for) and the image. ShortcutSyncContinuation
 * reads the image as getBitmap().
 */
public record AvatarImage(ServerUrlType source, String key, ImageBitmap image) implements AvatarConfig {
    public ImageBitmap getBitmap() {
        return image;
    }
}
