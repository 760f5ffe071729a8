package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title of GroupRecoveryUi.RejoinInvitationCard's dialog (kind 5): the rejoin question, then the
 * name and the shortened key of the member who sent the invitation.
 */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    public final String displayName;
    public final String npub;

    public TextLambda(String displayName, String npub, byte kind) {
        this.displayName = displayName;
        this.npub = npub;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = StringResources.get(R.string.group_rejoin_title, composer) + "\n" + displayName + "\n" + npub;
            ComposeCallsKt.text(title, Modifier.Companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
