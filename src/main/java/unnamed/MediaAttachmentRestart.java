/*
 * Captures the seventeen arguments of one renderMediaAttachment call, with its change and default
 * bitmasks, at construction. invoke passes them back unchanged, so only the Composer and the
 * adjusted change words differ from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderMediaAttachment's restart: composes it again with the same arguments. */
public final class MediaAttachmentRestart implements Function2<Composer, Integer, Unit> {
    public final String filename;
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final boolean downloading;
    public final String captionText;
    public final boolean isError;
    public final String subtitle;
    public final boolean available;
    public final SendPhase sendPhase;
    public final AttachmentMeta retentionInfo;
    public final boolean isMine;
    public final String displayName;
    public final Function0 onClick;
    public final String downloadingLabel;
    public final String openingLabel;
    public final TransferDirection transferDirection;
    public final Function0 onRetryDownload;
    /**
     * changed and changed1 are the caller's change-flag words. Compose packs three bits per
     * argument after a low force bit, so seventeen arguments need two ints.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the arguments for which the callee uses its default values; it is replayed as is.
     */
    public final int defaults;

    public MediaAttachmentRestart(String filename, AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, boolean downloading, String captionText, boolean isError, String subtitle, boolean available, SendPhase sendPhase, AttachmentMeta retentionInfo, boolean isMine, String displayName, Function0 onClick, String downloadingLabel, String openingLabel, TransferDirection transferDirection, Function0 onRetryDownload, int changed, int changed1, int defaults) {
        this.filename = filename;
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.downloading = downloading;
        this.captionText = captionText;
        this.isError = isError;
        this.subtitle = subtitle;
        this.available = available;
        this.sendPhase = sendPhase;
        this.retentionInfo = retentionInfo;
        this.isMine = isMine;
        this.displayName = displayName;
        this.onClick = onClick;
        this.downloadingLabel = downloadingLabel;
        this.openingLabel = openingLabel;
        this.transferDirection = transferDirection;
        this.onRetryDownload = onRetryDownload;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing 1 into the first word sets its force bit, so the callee recomposes instead of
        // skipping. changed1 gets no such bit because only the first word carries it.
        // updateChangedFlags adjusts each saved word for reuse in this new call.
        MediaAttachmentContent.renderMediaAttachment(this.filename, this.attachmentInfo, this.downloadStatus, this.downloading, this.captionText, this.isError, this.subtitle, this.available, this.sendPhase, this.retentionInfo, this.isMine, this.displayName, this.onClick, this.downloadingLabel, this.openingLabel, this.transferDirection, this.onRetryDownload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
