package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * GroupRecoveryUi.RejoinStatusSection's restart under the name the section gives it: the first commit's restart of
 * the section, AgentToggleLambda's recovery status kind, built with the same ten arguments.
 */
public final class RejoinStatusRestart implements Function2<Composer, Integer, Unit> {
    public final AgentToggleLambda restart;

    public RejoinStatusRestart(GroupRecoveryStatusFfi groupRecoveryStatusFfi, boolean busy, Function1 resolveDisplayName, Function1 resolveNpub, Function1 onAcceptRejoinInvitation, Function1 onDeclineRejoinInvitation, boolean expanded, Function0 onTriggerTurnRecovery, Modifier modifier, int changed) {
        this.restart = new AgentToggleLambda(groupRecoveryStatusFfi, busy, resolveDisplayName, resolveNpub, onAcceptRejoinInvitation, onDeclineRejoinInvitation, expanded, onTriggerTurnRecovery, modifier, changed);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.restart.m(composer, changed);
        return Unit.INSTANCE;
    }
}
