/*
 * Forwards a group avatar call to ChatAppUtils.GroupAvatar under another name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.AppGroupRecordFfi;

/** A group's avatar under the name GroupComposableLambda 2 calls it: ChatAppUtils.GroupAvatar. */
public final class GroupAvatars {
    private GroupAvatars() {
    }

    public static void render(AccountRepository account, AppGroupRecordFfi group, String name, String initials, float size,
            String fallbackUrl, AvatarImage avatarOverride, Composer composer, int changed, int defaults) {
        // Arguments and both masks pass through untouched, so callers must build them for
        // GroupAvatar's parameter order.
        ChatAppUtils.GroupAvatar(account, group, name, initials, size, fallbackUrl, avatarOverride, composer, changed, defaults);
    }
}
