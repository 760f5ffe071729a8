package unnamed;

import android.graphics.Bitmap;

/**
 * A chat that ShortcutSyncContinuation's shortcut sync (variant 2) publishes as a conversation
 * shortcut of the active account: the account, the group, the chat's title, its avatar's URL and
 * the avatar's decoded first frame, which wins over the image cache's bitmap for that URL.
 */
public final class ShortcutTarget {
    public final String accountPubkey;
    public final String groupId;
    public final String title;
    public final String avatarUrl;
    public final Bitmap avatar;

    public ShortcutTarget(String accountPubkey, String groupId, String title, String avatarUrl, Bitmap avatar) {
        this.accountPubkey = accountPubkey;
        this.groupId = groupId;
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.avatar = avatar;
    }
}
