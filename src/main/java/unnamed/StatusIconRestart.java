/*
 * One restart class serves two composables. Each constructor stores its own target's arguments and
 * sets attachmentIcon, and invoke reads that flag to choose which function to call again. The
 * fields that the other target uses stay null, false or zero, so each instance calls back exactly
 * one target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a status icon, composed again with the same arguments: ChatComposablesKt.StatusIcon
 * (the connection icon) or MediaAttachmentContent.renderStatusIcon (an attachment's transfer icon,
 * kinds 0 and 1 from its two exits).
 */
public final class StatusIconRestart implements Function2<Composer, Integer, Unit> {
    /**
     * True only through the attachment constructor. It is the only input that picks the branch in
     * invoke.
     */
    public final boolean attachmentIcon;
    public final boolean connected;
    public final Modifier modifier;
    public final boolean pending;
    public final int defaults;
    public final AttachmentInfo attachmentInfo;
    public final DownloadStatus downloadStatus;
    public final TransferDirection transferDirection;
    public final long indicatorColor;
    public final boolean downloading;
    public final boolean finished;
    public final int changed;

    /**
     * Connection icon form: defaults is passed unchanged as StatusIcon's last argument, next to
     * the recomputed changed flags.
     */
    public StatusIconRestart(boolean connected, Modifier modifier, boolean pending, int changed, int defaults) {
        this.attachmentIcon = false;
        this.connected = connected;
        this.modifier = modifier;
        this.pending = pending;
        this.changed = changed;
        this.defaults = defaults;
        this.attachmentInfo = null;
        this.downloadStatus = null;
        this.transferDirection = null;
        this.indicatorColor = 0L;
        this.downloading = false;
        this.finished = false;
    }

    /**
     * Attachment form: renderStatusIcon takes no defaults argument, so defaults stays 0 and
     * modifier stays null.
     */
    public StatusIconRestart(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus, TransferDirection transferDirection,
            long indicatorColor, boolean downloading, boolean finished, int changed, byte kind) {
        this.attachmentIcon = true;
        this.attachmentInfo = attachmentInfo;
        this.downloadStatus = downloadStatus;
        this.transferDirection = transferDirection;
        this.indicatorColor = indicatorColor;
        this.downloading = downloading;
        this.finished = finished;
        this.changed = changed;
        this.connected = false;
        this.modifier = null;
        this.pending = false;
        this.defaults = 0;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Both branches share one flag word: the stored changed value with bit 1 ored in, passed
        // through updateChangedFlags. The runtime's own changed argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.attachmentIcon) {
            MediaAttachmentContent.renderStatusIcon(this.attachmentInfo, this.downloadStatus, this.transferDirection, this.indicatorColor,
                    this.downloading, this.finished, composer, flags);
        } else {
            ChatComposablesKt.StatusIcon(this.connected, this.modifier, this.pending, composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
