package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of GroupRecoveryUi.RejoinInvitationCard's dialog (kind 5, under its title, the rejoin
 * question): the name and the shortened key of the member who sent the invitation.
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
            String text = displayName + "\n" + npub;
            ComposeCallsKt.text(text, Modifier.Companion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
