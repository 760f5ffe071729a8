/*
 * Each instance holds a kind byte that picks one of three composable bodies in invoke. Kind 0
 * restarts AccountSettingsUi.accountAvatar with the saved profile, click and changed flags. Kind 1
 * draws an IconButton that runs the saved action, and its content is a remembered kind 2 instance.
 * Kind 2 draws the filled edit icon labelled with the localized edit string.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings' account row lambdas: AccountSettingsUi.accountAvatar's restart (kind 0: composed again with the same
 * profile and click), and the account selector row's trailing action (kind 1: an icon button running the row's
 * action, which settingsHeader hands in as its edit; kind 2 is the button's edit icon).
 */
public final class AccountProfileContent implements Function2<Composer, Integer, Unit> {
    public final AccountProfile profile;
    public final Function0 action;
    public final int changed;
    /**
     * Only 0 and 1 are set by the public constructors; any other value falls to the edit icon
     * branch.
     */
    public final byte kind;

    private AccountProfileContent(AccountProfile profile, Function0 action, int changed, byte kind) {
        this.profile = profile;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    /** accountAvatar's restart. */
    public AccountProfileContent(AccountProfile profile, Function0 onClick, int changed) {
        this(profile, onClick, changed, (byte) 0);
    }

    /** The selector row's trailing action. */
    public AccountProfileContent(AccountProfile profile, Function0 action) {
        // The changed flags are stored as 0 because only kind 0 reads them.
        this(profile, action, 0, (byte) 1);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        switch (this.kind) {
            case 0:
                // Sets bit 1 of the saved flags and passes them through updateChangedFlags before
                // calling the composable again.
                AccountSettingsUi.accountAvatar(this.profile, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                // The body is skipped when the low two flag bits equal 2 and the composer allows
                // skipping.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The kind 2 instance carries the profile and action, but its body reads
                    // neither.
                    ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-1730581223, true,
                            new AccountProfileContent(this.profile, this.action, 0, (byte) 2), composer, 54);
                    IconButtonKt.IconButton(this.action, Modifier.Companion, true, null, null, null, (Function2) icon, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    IconComposables.icon(EditKt.getEdit(Icons.Filled.INSTANCE), gj5.r0(R.string.edit, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
