package unnamed;

import java.util.List;

/**
 * A forward waiting to be finished, under the names ForwardUiKt reads it by: the kept pending forward
 * request (PendingForwardRequest extends this, in its constructor's order) that ResumableLambda 15 puts
 * into the forward sheet host's draft state. ShowForwardSheetHost hands [entries] (the payloads), [groupId]
 * (the account it was started from) and [messageId] (the chat it was started from) to ShowGroupMembers,
 * which reads [id] (the request's id), [caption] (the account to send from) and [recipients] (the chats
 * chosen).
 */
public class ForwardDraft {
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
