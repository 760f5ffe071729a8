package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The disbanded notice in the composer's place (ChatMessageComposables.ChatMessageItem, MessageSide.DISBANDED):
 * the first commit's ContentStyles.SurfaceBackdrop under the name the item calls (the same flag, modifier and
 * mask: "This group has been disbanded." once disbanded, "This group is being disbanded." while it is).
 */
public final class GroupNotices {
    private GroupNotices() {
    }

    public static void DisbandedNotice(boolean disbanded, Modifier modifier, Composer composer, int changed) {
        ContentStyles.SurfaceBackdrop(disbanded, modifier, composer, changed);
    }
}
