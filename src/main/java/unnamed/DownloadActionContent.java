package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The download button's content (MediaAttachmentContent.renderDownloadAction's 40 dp surface), drawn in its
 * colours' content colour: a progress ring while the attachment is prepared, fetched or opened, with a close
 * mark inside when a tap cancels the download (the click action the button keeps only then); the kind's icon
 * once the file is here; a refresh mark after a failure; else the arrow of the way the bytes go (down for a
 * download, up for an upload).
 */
public final class DownloadActionContent implements Function2<Composer, Integer, Unit> {
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final TransferDirection transferDirection;
    public final ActionColors colors;
    public final boolean downloading;
    public final Function0 clickAction;
    public final byte kind;

    public DownloadActionContent(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, TransferDirection transferDirection,
            ActionColors colors, boolean downloading, Function0 clickAction, byte kind) {
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.transferDirection = transferDirection;
        this.colors = colors;
        this.downloading = downloading;
        this.clickAction = clickAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean inProgress = this.downloading || this.downloadStatus == DownloadStatus.Idle
                || this.downloadStatus == DownloadStatus.Downloading;
        if (inProgress) {
            composer.startReplaceGroup(-1912520377);
            PlayerSetup.CircularProgress(PaddingModifiers.padding(Modifier.Companion, 4.0F), this.colors.content, 2.0F, 0L, 0, 0.0F,
                    composer, 0, 56);
            if (this.clickAction != null) {
                IconComposables.Icon(DeclineIcon.get(), null, PaddingModifiers.padding(Modifier.Companion, 12.0F), this.colors.content,
                        composer, 48, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1912131042);
            ImageVector icon;
            if (this.downloadStatus == DownloadStatus.Available) {
                icon = MediaAttachmentContent.getAttachmentIcon(this.attachmentInfo.kind);
            } else if (this.downloadStatus == DownloadStatus.Failed) {
                icon = RepublishIcon.get();
            } else if (this.transferDirection == TransferDirection.Upload) {
                icon = PublishIcon.get();
            } else {
                icon = DownloadIconHelpers.downloadIcon();
            }
            IconComposables.Icon(icon, null, PaddingModifiers.padding(Modifier.Companion, 8.0F), this.colors.content, composer, 48, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
