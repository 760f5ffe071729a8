package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block chosen by kind (a merged lambda class). Kind 3: the settings' account selector
 * (AccountSettingsUi.accountSelector), whose row merges its texts: it is described as the account's name
 * and what a tap does there ("Switch account"), the long click's copy keeping its own label. No other kind
 * is built by the start.
 */
public final class TitleSlotLambda implements Function1<Object, Unit> {
    public final String label;
    public final AccountProfile profile;
    public final byte kind;

    public TitleSlotLambda(String label, AccountProfile profile, byte kind) {
        this.label = label;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        if (kind != 3) {
            throw new IllegalStateException("TitleSlotLambda kind " + kind + " is not in this build");
        }
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, profile.name + ", " + label);
        return Unit.INSTANCE;
    }
}
