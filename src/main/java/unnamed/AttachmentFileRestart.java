/*
 * Re-runs renderAttachmentFile when Compose restarts its scope. The constructor keeps the
 * reference, display info, download and send state, retention timing, sender, both click callbacks
 * and the caller's change flags. invoke hands them back in the same order with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderAttachmentFile's restart: composes it again with the same arguments. */
public final class AttachmentFileRestart implements Function2<Composer, Integer, Unit> {
    public final MediaAttachmentReferenceFfi reference;
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final boolean downloading;
    public final String subtitle;
    public final boolean showSendPhase;
    public final SendPhase sendPhase;
    /**
     * The message's disappearing-message timing (AttachmentMeta), which the row reads as retention
     * info.
     */
    public final AttachmentMeta retentionInfo;
    public final boolean isMine;
    public final String displayName;
    /**
     * Both callbacks are kept as captured, so the re-run gets the same instances the first call
     * got.
     */
    public final Function0 onClick;
    public final Function0 onRetryDownload;
    /**
     * Flags from the first composition; invoke's own integer argument is never read.
     */
    public final int changed;

    public AttachmentFileRestart(MediaAttachmentReferenceFfi reference, AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, boolean downloading, String subtitle, boolean showSendPhase, SendPhase sendPhase, AttachmentMeta retentionInfo, boolean isMine, String displayName, Function0 onClick, Function0 onRetryDownload, int changed) {
        this.reference = reference;
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.downloading = downloading;
        this.subtitle = subtitle;
        this.showSendPhase = showSendPhase;
        this.sendPhase = sendPhase;
        this.retentionInfo = retentionInfo;
        this.isMine = isMine;
        this.displayName = displayName;
        this.onClick = onClick;
        this.onRetryDownload = onRetryDownload;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The force bit (1) makes the re-run compose, and updateChangedFlags rewrites the stored
        // argument bits before they are reused.
        MediaAttachmentContent.renderAttachmentFile(this.reference, this.attachmentInfo, this.downloadStatus, this.downloading, this.subtitle, this.showSendPhase, this.sendPhase, this.retentionInfo, this.isMine, this.displayName, this.onClick, this.onRetryDownload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
