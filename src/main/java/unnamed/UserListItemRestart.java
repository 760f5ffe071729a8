/*
 * Keeps every argument of one ChatComposablesKt.UserListItem call: the row's texts, avatar, follow
 * and selection state, modifier, enabled flag, click, long-press and copy callbacks, trailing
 * content and its three flag words. Invoking it with a Composer calls UserListItem again with
 * these values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.UserListItem's restart: composes it again with the same arguments. */
public final class UserListItemRestart implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final String subtitle;
    public final String initials;
    public final String avatarUrl;
    public final ImageBitmap avatarPainter;
    public final boolean isFollowing;
    public final Boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongPress;
    public final Function0 onCopy;
    public final Function2 trailingContent;
    /**
     * changed, changed1 and defaults are the stored flag words that the call hands back to
     * UserListItem in this order, after its Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public UserListItemRestart(String name, String subtitle, String initials, String avatarUrl, ImageBitmap avatarPainter, boolean isFollowing, Boolean selected, Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongPress, Function0 onCopy, Function2 trailingContent, int changed, int changed1, int defaults) {
        this.name = name;
        this.subtitle = subtitle;
        this.initials = initials;
        this.avatarUrl = avatarUrl;
        this.avatarPainter = avatarPainter;
        this.isFollowing = isFollowing;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only changed gets its lowest bit set before updateChangedFlags (6 becomes 7, for
        // example); changed1 goes through updateChangedFlags unchanged, defaults is passed as
        // stored, and the incoming changed argument is not used.
        ChatComposablesKt.UserListItem(this.name, this.subtitle, this.initials, this.avatarUrl, this.avatarPainter, this.isFollowing, this.selected, this.modifier, this.enabled, this.onClick, this.onLongPress, this.onCopy, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
