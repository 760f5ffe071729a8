/*
 * Keeps a copy of renderDownloadAction's arguments and change flags so that its recompose scope
 * can run the same call again on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderDownloadAction's restart: composes it again with the same arguments. */
public final class DownloadActionRestart implements Function2<Composer, Integer, Unit> {
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final String downloadingLabel;
    public final TransferDirection transferDirection;
    public final boolean downloading;
    public final String openingLabel;
    public final Function0 onRetryDownload;
    /**
     * These are the change flags of the first call. A replay reads them here, not from the flags
     * the composer passes in.
     */
    public final int changed;

    public DownloadActionRestart(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, String downloadingLabel, TransferDirection transferDirection, boolean downloading, String openingLabel, Function0 onRetryDownload, int changed) {
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.downloadingLabel = downloadingLabel;
        this.transferDirection = transferDirection;
        this.downloading = downloading;
        this.openingLabel = openingLabel;
        this.onRetryDownload = onRetryDownload;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed argument is ignored. Or-ing 1 into the stored flags forces the body
        // to run, and updateChangedFlags adapts them for the restarted call.
        MediaAttachmentContent.renderDownloadAction(this.attachmentInfo, this.downloadStatus, this.downloadingLabel, this.transferDirection, this.downloading, this.openingLabel, this.onRetryDownload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
