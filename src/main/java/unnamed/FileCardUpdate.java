/*
 * Holds every argument of one fileAttachmentCard composition so the card can be composed again
 * with exactly those values. Compose keeps an instance as the card's restart and calls invoke with
 * a fresh composer; nothing is recomputed, so any change in data must come through the fields the
 * card reads, not through this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** FileAttachmentCardKt.fileAttachmentCard's restart: composes it again with the same arguments. */
public final class FileCardUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Fields mirror fileAttachmentCard's parameters in the same order and are fixed at
     * construction, so a restart replays the same call; adding a card parameter means adding a
     * field here and in the constructor and call alike.
     */
    public final String messageId;
    public final int index;
    public final MediaAttachmentReferenceFfi attachment;
    public final ChatController chatController;
    public final AccountManager accountManager;
    public final String readerTitle;
    public final String readerSubtitle;
    public final boolean isOutgoing;
    public final Function0 onLongClick;
    public final boolean embedded;
    public final String timeText;
    public final boolean edited;
    public final DeliveryStatus deliveryStatus;
    public final AttachmentMeta attachmentMeta;
    public final boolean highlighted;
    public final String senderLabel;
    /**
     * The changed mask the card was first called with, reused on each restart.
     */
    public final int changedFlags;

    public FileCardUpdate(String messageId, int index, MediaAttachmentReferenceFfi attachment, ChatController chatController, AccountManager accountManager, String readerTitle, String readerSubtitle, boolean isOutgoing, Function0 onLongClick, boolean embedded, String timeText, boolean edited, DeliveryStatus deliveryStatus, AttachmentMeta attachmentMeta, boolean highlighted, String senderLabel, int changedFlags) {
        this.messageId = messageId;
        this.index = index;
        this.attachment = attachment;
        this.chatController = chatController;
        this.accountManager = accountManager;
        this.readerTitle = readerTitle;
        this.readerSubtitle = readerSubtitle;
        this.isOutgoing = isOutgoing;
        this.onLongClick = onLongClick;
        this.embedded = embedded;
        this.timeText = timeText;
        this.edited = edited;
        this.deliveryStatus = deliveryStatus;
        this.attachmentMeta = attachmentMeta;
        this.highlighted = highlighted;
        this.senderLabel = senderLabel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed argument is ignored; ORing 1 sets the mask's lowest bit, which
        // Compose reads as a forced recomposition, and updateChangedFlags adapts the stored mask
        // for the restarted call.
        FileAttachmentCardKt.fileAttachmentCard(this.messageId, this.index, this.attachment, this.chatController, this.accountManager, this.readerTitle, this.readerSubtitle, this.isOutgoing, this.onLongClick, this.embedded, this.timeText, this.edited, this.deliveryStatus, this.attachmentMeta, this.highlighted, this.senderLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
