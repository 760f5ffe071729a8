package unnamed;

import androidx.compose.ui.node.TouchBoundsExpansionKt;
import dev.ipf.marmotkit.MessageDraftAttachmentFfi;

/**
 * Static calls made under this name. pack and packBounds are Compose ui's layout-direction-aware
 * touch bounds expansion (start, top, end, bottom in 15-bit fields, bit 63 set), which
 * PackedLayoutBits unpacks.
 */
public final class MemberFetcher {

    /**
     * NotificationShortcutCoroutine 1: saves an account's draft of a chat with the given text and reply (the
     * attachments as the draft holds them), through the draft role's core client; the saved draft is handed back.
     */
    public static dev.ipf.marmotkit.MessageDraftFfi fetchMember(MultiHolder drafts, String accountRef, String groupIdHex,
            String content, String replyToMessageIdHex) {
        dev.ipf.marmotkit.MessageDraftFfi draft = drafts.messageDraft(accountRef, groupIdHex);
        return drafts.saveMessageDraft(accountRef, groupIdHex, content, replyToMessageIdHex,
                draft != null ? draft.getMediaAttachments() : null);
    }

    /** The share sheet's fixed list items (DispatchFunction2 kind 2): SharePickerRows' loading, empty and loaded rows. */
    public static final kotlin.jvm.functions.Function3 LOADING = SharePickerRows.loading;
    public static final kotlin.jvm.functions.Function3 EMPTY = SharePickerRows.empty;
    public static final kotlin.jvm.functions.Function3 LOADED = SharePickerRows.loaded;

    /** A draft attachment's digest, which an imported photo keeps as its sync state (GroupTasks' upload at a new quality). */
    public static String fileNameOf(MessageDraftAttachmentFfi attachment) {
        return DraftAttachmentPartsKt.syncState(attachment);
    }

    private MemberFetcher() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return TouchBoundsExpansionKt.TouchBoundsExpansion(start, top, end, bottom);
    }

    public static long packBounds(int start, int top, int end, int bottom) {
        return TouchBoundsExpansionKt.TouchBoundsExpansion(start, top, end, bottom);
    }

    /**
     * The value a draft attachment's key is committed with in the editor's session store
     * (ShortcutSyncContinuation's draft sync, ChatRecordStore.commitPending): its digest, as the
     * store's records keep it (DraftAttachmentParts' syncState).
     */
    public static String toDraftValue(MessageDraftAttachmentFfi attachment) {
        return DraftAttachmentPartsKt.syncState(attachment);
    }

    /**
     * The key a draft attachment's session record is checked against (DraftAttachmentTask's remove:
     * the caller's expected key; DraftAttachmentImporter hands its syncState there): its digest, as
     * toDraftValue.
     */
    public static String attachmentKey(MessageDraftAttachmentFfi attachment) {
        return toDraftValue(attachment);
    }

    /**
     * Whether an editor session record may be stored with this attachment in the draft of
     * (accountRef, groupIdHex) (DraftAttachmentTask's add): the record names the same draft and
     * attachment and keeps its digest.
     */
    public static boolean canAttach(EditorAttachmentSession session, String accountRef, String groupIdHex, MessageDraftAttachmentFfi attachment) {
        return session.accountRef.equals(accountRef)
                && session.groupIdHex.equals(groupIdHex)
                && session.attachmentId.equals(attachment.getId())
                && attachmentKey(attachment).equals(session.attachmentDigest);
    }

    /** The draft sync's failure when the session store could not be read or written (a store step answered null). */
    public static Exception missingEntryError() {
        return new IllegalStateException("Attachment session store unavailable");
    }

    /** The draft sync's failure when the committed records could not be counted, apart from the one above. */
    public static Exception missingCountError() {
        return new IllegalStateException("Attachment session count unavailable");
    }

    /**
     * The add-member sheet's tap on a candidate (DispatchedLambda 12): a key not chosen yet joins the chosen keys
     * and its candidate the chosen list, and the query field is cleared for the next key.
     */
    public static void updateMembers(java.util.Set chosenKeys, androidx.compose.runtime.snapshots.SnapshotStateList chosen,
            androidx.compose.foundation.text.input.TextFieldState query, MessageDraft candidate) {
        if (chosenKeys.add(candidate.key)) {
            chosen.add(candidate);
        }
        androidx.compose.foundation.text.input.TextFieldStateKt.clearText(query);
    }

    /**
     * The add-member sheet's effect for a typed key that is neither a member nor chosen yet (WorkerCoroutine 4, launched
     * by GroupComposableLambda): the candidate is chosen as a tap on it would choose it (updateMembers).
     */
    public static void fetchMembers(java.util.Set chosenKeys, androidx.compose.runtime.snapshots.SnapshotStateList chosen,
            androidx.compose.foundation.text.input.TextFieldState query, ChatOwner candidate) {
        updateMembers(chosenKeys, chosen, query, candidate);
    }

    /**
     * The draft read again after a failed write (DraftAttachmentTask's remove): the draft (null without one), or a
     * boxed Result failure with the read's error.
     */
    public static Object reloadDraft(MultiHolder holder, String accountRef, String groupIdHex) {
        try {
            return holder.messageDraft(accountRef, groupIdHex);
        } catch (java.util.concurrent.CancellationException e) {
            throw e;
        } catch (Exception e) {
            return kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * DraftAttachmentTask's add once the record may be kept: the draft saved with [attachments] (its text and reply
     * kept, none without a draft), then the editor's session record kept in [store]; an AttachmentAdded with the
     * saved draft and the record. The last argument is unused (the task passes none).
     */
    public static Object attachAndSave(MultiHolder holder, ChatRecordStore store, String accountRef, String groupIdHex,
            dev.ipf.marmotkit.MessageDraftFfi draft, java.util.List<MessageDraftAttachmentFfi> attachments,
            MessageDraftAttachmentFfi attachment, EditorAttachmentSession session, Object unused) {
        dev.ipf.marmotkit.MessageDraftFfi saved = holder.updateDraft(accountRef, groupIdHex, draft != null ? draft.getContent() : "",
                draft != null ? draft.getReplyToMessageIdHex() : null, attachments);
        return new AttachmentAdded(saved, store.keepRecord(session) ? session : null);
    }
}
