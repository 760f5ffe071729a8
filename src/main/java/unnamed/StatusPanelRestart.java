/*
 * Keeps the five inputs and the changed flags of one MediaAttachmentContent.renderStatusPanel
 * call, so the Compose runtime can replay it when the panel's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderStatusPanel's restart: composes it again with the same arguments. */
public final class StatusPanelRestart implements Function2<Composer, Integer, Unit> {
    public final String subtitle;
    public final boolean highlighted;
    public final SendPhase sendPhase;
    public final RetentionState retentionState;
    public final boolean isMine;
    /**
     * These are the flags from the first composition, not the ones the runtime passes later.
     */
    public final int changed;
    public final byte kind;

    public StatusPanelRestart(String subtitle, boolean highlighted, SendPhase sendPhase, RetentionState retentionState, boolean isMine, int changed, byte kind) {
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.sendPhase = sendPhase;
        this.retentionState = retentionState;
        this.isMine = isMine;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Passes the stored arguments in their original order, and the stored flags with bit 1
        // ored in through updateChangedFlags. The Integer the runtime supplies is ignored.
        MediaAttachmentContent.renderStatusPanel(this.subtitle, this.highlighted, this.sendPhase, this.retentionState, this.isMine, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
