/*
 * Holds every argument of one errorCard call plus its changed flags, so that when the Compose
 * runtime invokes it with a composer the card is composed again from the same values. The composer
 * comes from the runtime, but the Integer the runtime passes is not read; the stored flags are
 * sent instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** FileAttachmentCardKt.errorCard's restart: composes it again with the same arguments. */
public final class ErrorCardUpdate implements Function2<Composer, Integer, Unit> {
    public final String fileName;
    public final String mediaType;
    public final long sizeBytes;
    public final boolean clickable;
    public final String errorText;
    public final Function0 onClick;
    public final boolean embedded;
    public final String timeText;
    public final boolean edited;
    public final DeliveryStatus deliveryStatus;
    public final AttachmentMeta attachmentMeta;
    public final boolean highlighted;
    /**
     * The caller's changed mask as errorCard first received it; invoke reuses this value rather
     * than the runtime's argument.
     */
    public final int changedFlags;

    public ErrorCardUpdate(String fileName, String mediaType, long sizeBytes, boolean clickable, String errorText, Function0 onClick, boolean embedded, String timeText, boolean edited, DeliveryStatus deliveryStatus, AttachmentMeta attachmentMeta, boolean highlighted, int changedFlags) {
        this.fileName = fileName;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.clickable = clickable;
        this.errorText = errorText;
        this.onClick = onClick;
        this.embedded = embedded;
        this.timeText = timeText;
        this.edited = edited;
        this.deliveryStatus = deliveryStatus;
        this.attachmentMeta = attachmentMeta;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing in bit 0 marks the call as forced in Compose's changed-flag layout, and
        // updateChangedFlags then adjusts the remaining bits, so errorCard does not skip itself as
        // unchanged.
        FileAttachmentCardKt.errorCard(this.fileName, this.mediaType, this.sizeBytes, this.clickable, this.errorText, this.onClick, this.embedded, this.timeText, this.edited, this.deliveryStatus, this.attachmentMeta, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
