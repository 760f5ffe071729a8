package unnamed;

import dev.ipf.marmotkit.ChatListAttachmentKindFfi;

/**
 * ChatListItem.getPreviewText's when over the attachment kind: the label each ordinal picks (1 photo,
 * 2 video, 3 voice, 4 document, 5 album).
 */
public final class AttachmentKindSwitch {
    public static final int[] attachmentKindMap = new int[ChatListAttachmentKindFfi.values().length];

    static {
        attachmentKindMap[ChatListAttachmentKindFfi.PHOTO.ordinal()] = 1;
        attachmentKindMap[ChatListAttachmentKindFfi.VIDEO.ordinal()] = 2;
        attachmentKindMap[ChatListAttachmentKindFfi.AUDIO.ordinal()] = 3;
        attachmentKindMap[ChatListAttachmentKindFfi.FILE.ordinal()] = 4;
        attachmentKindMap[ChatListAttachmentKindFfi.MIXED.ordinal()] = 5;
    }

    private AttachmentKindSwitch() {
    }
}
