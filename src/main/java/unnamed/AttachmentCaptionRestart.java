/*
 * Re-runs renderAttachmentCaption when Compose restarts its scope. The constructor captures the
 * eight arguments and the caller's change flags, and invoke passes them back unchanged with the
 * new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderAttachmentCaption's restart: composes it again with the same arguments. */
public final class AttachmentCaptionRestart implements Function2<Composer, Integer, Unit> {
    public final String captionText;
    public final boolean isError;
    public final String subtitle;
    public final boolean highlighted;
    public final SendPhase sendPhase;
    public final RetentionState retentionState;
    public final boolean isMine;
    public final String displayName;
    /**
     * The caller's flags as first composed; invoke uses these, not the integer Compose hands it.
     */
    public final int changed;

    public AttachmentCaptionRestart(String captionText, boolean isError, String subtitle, boolean highlighted, SendPhase sendPhase, RetentionState retentionState, boolean isMine, String displayName, int changed) {
        this.captionText = captionText;
        this.isError = isError;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.sendPhase = sendPhase;
        this.retentionState = retentionState;
        this.isMine = isMine;
        this.displayName = displayName;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Or-ing 1 sets Compose's force bit, so the re-run composes instead of skipping.
        // updateChangedFlags adjusts the recorded argument bits before they are passed again.
        MediaAttachmentContent.renderAttachmentCaption(this.captionText, this.isError, this.subtitle, this.highlighted, this.sendPhase, this.retentionState, this.isMine, this.displayName, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
