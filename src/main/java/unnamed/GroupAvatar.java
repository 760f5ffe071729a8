package unnamed;

import androidx.compose.runtime.Composer;

import dev.ipf.marmotkit.AppGroupRecordFfi;

/**
 * A group's avatar as MediaAttachmentView's group row draws it: ChatAppUtils.GroupAvatar over the app state (the
 * row's ChatListViewModel), with the same arguments, masks and defaults.
 */
public final class GroupAvatar {
    private GroupAvatar() {
    }

    public static void show(ChatListViewModel chatList, AppGroupRecordFfi group, String name, String initials, float size,
            String fallbackUrl, AvatarConfig avatarOverride, Composer composer, int changed, int defaults) {
        ChatAppUtils.GroupAvatar((AccountRepository) chatList, group, name, initials, size, fallbackUrl,
                (AvatarImage) avatarOverride, composer, changed, defaults);
    }
}
