package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MessageTagFfi;
import java.util.List;

/** An attachment's reference in the reading account's conversation (the file card's install and open records). */
public final class AttachmentRefs {
    private AttachmentRefs() {
    }

    /** The reference of the attachment at index of messageId in controller's group; null when no account reads it. */
    public static GroupId forAttachment(ChatController controller, String messageId, int index) {
        String accountKey = controller.accountKey;
        if (accountKey == null) {
            return null;
        }
        return new GroupId(accountKey, controller.group().getGroupIdHex(), index, messageId);
    }

    /** A message's media attachment references read from its tags at its source epoch (MediaTagParser.parseAttachments). */
    public static List<MediaAttachmentReferenceFfi> fromTags(long sourceEpoch, List<MessageTagFfi> tags) {
        return MediaTagParser.parseAttachments(sourceEpoch, tags);
    }
}
