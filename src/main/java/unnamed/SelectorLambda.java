package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged no-argument lambda under the name that DefaultValueProvider2 (kind 27, the application's
 * preferencesLazy) builds with kind 14. Nothing reads the lazy value it makes, and no file shows a
 * body, so it is the plainest lambda of its type: it does nothing and gives Unit. Built with an
 * AccountProfile, kinds 0 and 1 are the composable texts of the settings' account selector row
 * (AccountSettingsUi.accountSelector's ListItem headline and supporting slots).
 */
public final class SelectorLambda implements Function0, Function2 {
    public final byte kind;
    /** The account of AccountSettingsUi.accountSelector's row (kinds 0 and 1); null for the no-capture kind. */
    public final AccountProfile profile;

    public SelectorLambda(byte kind) {
        this.kind = kind;
        this.profile = null;
    }

    /** The account selector row's texts: kind 0 the headline (the name), kind 1 the supporting line (the key as shown). */
    public SelectorLambda(AccountProfile profile, byte kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only the account row's texts are composable bodies here (ComposeUtilsKt's no-capture
        // kind 0 composes a body that no file shows).
        if (profile == null) {
            throw new IllegalStateException("SelectorLambda kind " + kind + " holds no account row");
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                h79.b(profile.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                // One line, cut at its end (overflow 2 is TextOverflow.Ellipsis), as settingsTitle.
                h79.b(profile.pubkey, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 241662);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
