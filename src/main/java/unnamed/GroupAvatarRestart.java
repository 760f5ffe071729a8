/*
 * Lets compose run ChatAppUtils.GroupAvatar again when its scope is invalidated, replaying the
 * arguments and both masks stored when the restart was registered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.GroupAvatar's restart: composes it again with the same arguments. */
public final class GroupAvatarRestart implements Function2<Composer, Integer, Unit> {
    public final AccountRepository viewModel;
    public final AppGroupRecordFfi group;
    public final String name;
    public final String initials;
    public final float size;
    public final String fallbackUrl;
    public final AvatarImage avatarOverride;
    public final int changed;
    /**
     * The defaults mask goes back as it was, so arguments the first call left to their defaults
     * are left to them again; only the change mask is rewritten.
     */
    public final int defaults;

    public GroupAvatarRestart(AccountRepository viewModel, AppGroupRecordFfi group, String name, String initials, float size, String fallbackUrl,
            AvatarImage avatarOverride, int changed, int defaults) {
        this.viewModel = viewModel;
        this.group = group;
        this.name = name;
        this.initials = initials;
        this.size = size;
        this.fallbackUrl = fallbackUrl;
        this.avatarOverride = avatarOverride;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 1 on the change mask, through updateChangedFlags, makes the avatar's body run
        // instead of skipping; the Integer that invoke receives is not used.
        ChatAppUtils.GroupAvatar(this.viewModel, this.group, this.name, this.initials, this.size, this.fallbackUrl, this.avatarOverride,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
