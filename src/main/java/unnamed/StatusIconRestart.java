package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentContent.renderStatusIcon's restart (both of its exits, kinds 0 and 1): composes it again with the same arguments. */
public final class StatusIconRestart implements Function2<Composer, Integer, Unit> {
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final TransferDirection transferDirection;
    public final long indicatorColor;
    public final boolean downloading;
    public final boolean finished;
    public final int changed;
    public final byte kind;

    public StatusIconRestart(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, TransferDirection transferDirection, long indicatorColor, boolean downloading, boolean finished, int changed, byte kind) {
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.transferDirection = transferDirection;
        this.indicatorColor = indicatorColor;
        this.downloading = downloading;
        this.finished = finished;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        MediaAttachmentContent.renderStatusIcon(this.attachmentInfo, this.downloadStatus, this.transferDirection, this.indicatorColor, this.downloading, this.finished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
