/*
 * Keeps profilePictureSection's seven arguments and the caller's change flags, then passes them
 * all back unchanged whenever the recompose scope runs this lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** AccountSettingsUi.profilePictureSection's restart: composes it again with the same arguments. */
public final class ProfilePictureRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final String pubkeyHex;
    public final String pubkey;
    public final String pictureUrl;
    public final Function0 onPictureClick;
    public final Function0 onEdit;
    public final Function0 onRemove;
    /**
     * This is the bitmask from the first composition. The Integer that invoke receives is ignored.
     */
    public final int changed;

    public ProfilePictureRestartLambda(String name, String pubkeyHex, String pubkey, String pictureUrl, Function0 onPictureClick, Function0 onEdit, Function0 onRemove, int changed) {
        this.name = name;
        this.pubkeyHex = pubkeyHex;
        this.pubkey = pubkey;
        this.pictureUrl = pictureUrl;
        this.onPictureClick = onPictureClick;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in bit 0 tells Compose the call is forced, so the section runs again instead of
        // being skipped. updateChangedFlags then recasts the stored flags for this new call.
        AccountSettingsUi.profilePictureSection(this.name, this.pubkeyHex, this.pubkey, this.pictureUrl, this.onPictureClick, this.onEdit, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
