package unnamed;

import java.util.List;

/**
 * A forward waiting to be finished (ForwardUiKt: the loader sets it, the forward host reads its
 * message's entries, group id and message id, and ShowGroupMembers its forward id, caption and chosen
 * recipients). No file creates one: the constructor takes the fields in the order they are declared
 * here (reading chosen).
 */
public final class ForwardDraft {
    public final String id;
    public final String groupId;
    public final String messageId;
    public final List entries;
    public final String caption;
    public final List recipients;

    public ForwardDraft(String id, String groupId, String messageId, List entries, String caption, List recipients) {
        this.id = id;
        this.groupId = groupId;
        this.messageId = messageId;
        this.entries = entries;
        this.caption = caption;
        this.recipients = recipients;
    }
}
