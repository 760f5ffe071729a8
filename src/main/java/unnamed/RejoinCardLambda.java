/*
 * Holds the arguments of one GroupRecoveryUi.RejoinInvitationCard call so that the card can be
 * composed again. The constructor captures the invitation, the busy flag, both names, the three
 * callbacks and the caller's changed flags. invoke then replays the call with whatever composer it
 * is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** GroupRecoveryUi.RejoinInvitationCard's restart: composes it again with the same arguments. */
public final class RejoinCardLambda implements Function2<Composer, Integer, Unit> {
    /**
     * These captured arguments go back to the card unchanged, in the order the card declares them,
     * on every invoke.
     */
    public final GroupRejoinInvitationFfi groupRejoinInvitationFfi;
    public final boolean busy;
    public final String displayName;
    public final String npub;
    public final Function0 onDismiss;
    public final Function1 onAccept;
    public final Function1 onDecline;
    public final int changed;

    public RejoinCardLambda(GroupRejoinInvitationFfi groupRejoinInvitationFfi, boolean busy, String displayName, String npub, Function0 onDismiss, Function1 onAccept, Function1 onDecline, int changed) {
        this.groupRejoinInvitationFfi = groupRejoinInvitationFfi;
        this.busy = busy;
        this.displayName = displayName;
        this.npub = npub;
        this.onDismiss = onDismiss;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument of invoke is not used. Instead, the stored flags get their lowest
        // bit set, which Compose reads as a forced recomposition, and pass through
        // updateChangedFlags.
        GroupRecoveryUi.RejoinInvitationCard(this.groupRejoinInvitationFfi, this.busy, this.displayName, this.npub, this.onDismiss, this.onAccept, this.onDecline, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
