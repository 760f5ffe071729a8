/*
 * Replays a GroupRecoveryUi.RejoinStatusSection call that returned before drawing anything. The
 * constructor captures eight of the section's arguments plus the caller's changed flags. invoke
 * calls the section again with the composer it receives. Because no modifier is captured, every
 * replay passes null in the modifier slot, between onTriggerTurnRecovery and the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * GroupRecoveryUi.RejoinStatusSection's restart where the section showed nothing (its early return, which
 * keeps no modifier): composes it again with the same arguments and the default modifier.
 */
public final class RejoinStatusSkipRestart implements Function2<Composer, Integer, Unit> {
    /**
     * These are the arguments kept for the replay, in the order the section takes them. Only the
     * modifier is missing from them.
     */
    public final GroupRecoveryStatusFfi groupRecoveryStatusFfi;
    public final boolean busy;
    public final Function1 resolveDisplayName;
    public final Function1 resolveNpub;
    public final Function1 onAcceptRejoinInvitation;
    public final Function1 onDeclineRejoinInvitation;
    public final boolean expanded;
    public final Function0 onTriggerTurnRecovery;
    public final int changed;

    /**
     * The constructor only stores its arguments. Any of them may be a callback that the section
     * invokes later, not here.
     */
    public RejoinStatusSkipRestart(GroupRecoveryStatusFfi groupRecoveryStatusFfi, boolean busy, Function1 resolveDisplayName, Function1 resolveNpub,
            Function1 onAcceptRejoinInvitation, Function1 onDeclineRejoinInvitation, boolean expanded, Function0 onTriggerTurnRecovery, int changed) {
        this.groupRecoveryStatusFfi = groupRecoveryStatusFfi;
        this.busy = busy;
        this.resolveDisplayName = resolveDisplayName;
        this.resolveNpub = resolveNpub;
        this.onAcceptRejoinInvitation = onAcceptRejoinInvitation;
        this.onDeclineRejoinInvitation = onDeclineRejoinInvitation;
        this.expanded = expanded;
        this.onTriggerTurnRecovery = onTriggerTurnRecovery;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer and flags handed to invoke are not the caller's originals. The changed
        // argument is ignored, and the stored flags with their lowest bit set are sent through
        // updateChangedFlags, so the section recomposes as if forced.
        GroupRecoveryUi.RejoinStatusSection(this.groupRecoveryStatusFfi, this.busy, this.resolveDisplayName, this.resolveNpub, this.onAcceptRejoinInvitation,
                this.onDeclineRejoinInvitation, this.expanded, this.onTriggerTurnRecovery, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
