package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A group member's row (MemberRowComposable kind 0) under the name that row gives it: the list row of users,
 * ChatComposablesKt.UserListItem, with the same thirteen values, masks and defaults (its name, subtitle, key,
 * detail, picture, following mark, selected mark, modifier, enabled flag, click, long press, copy and trailing
 * content).
 */
public final class MemberListItem {
    private MemberListItem() {
    }

    public static void render(String name, String subtitle, String key, String detail, ImageBitmap picture,
            boolean following, Boolean selected, Modifier modifier, boolean enabled, Function0 onClick,
            Function0 onLongPress, Function0 onCopy, Function2 trailingContent, Composer composer, int changed,
            int changed1, int defaults) {
        ChatComposablesKt.UserListItem(name, subtitle, key, detail, picture, following, selected, modifier, enabled,
                onClick, onLongPress, onCopy, trailingContent, composer, changed, changed1, defaults);
    }
}
