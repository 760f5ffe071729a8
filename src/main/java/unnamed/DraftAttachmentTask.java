/*
 * Coroutine lambda that either adds one attachment to a conversation message's draft or removes
 * one from it; dispatchId picks the mode. The draft is read and written through the
 * AccountHandle's draftHolder, and removals also drop the attachment from its recordStore. invoke
 * copies the task with create and runs invokeSuspend on that copy, which returns one marker or
 * result object per outcome (added, already present, rejected, removed, not found, key mismatch,
 * failed). Nothing suspends inside invokeSuspend, so each run goes straight through to a result.
 */
package unnamed;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;
import dev.ipf.marmotkit.MessageDraftFfi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DraftAttachmentTask extends SuspendLambdaBase implements Function1 {
    /**
     * 0 means add; any other value means remove, and create turns every non-zero value into 1.
     */
    public final byte dispatchId;
    public final AccountHandle context;
    public final String conversationTag;
    public final String messageId;
    /**
     * Add mode: the EditorAttachmentSession. Remove mode: the expected attachment key, or null to
     * skip the key check.
     */
    public final Object firstArg;
    /**
     * Add mode: the MessageDraftAttachmentFfi to add. Remove mode: the id of the attachment to
     * remove.
     */
    public final Object secondArg;

    public DraftAttachmentTask(final AccountHandle accountHandle, final String conversationTag, final String messageId, final Object firstArg, final Object secondArg, final Continuation continuation, final byte dispatchId) {
        // Arity 1: the lambda takes only the continuation.
        super(1, continuation);
        this.dispatchId = dispatchId;
        this.context = accountHandle;
        this.conversationTag = conversationTag;
        this.messageId = messageId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte dispatchId = this.dispatchId;
        final Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation)o;
        switch (dispatchId) {
            default: {
                // Both branches do the same thing: build a fresh task bound to the given
                // continuation and run it with Unit.
                return ((DraftAttachmentTask)this.create(continuation)).invokeSuspend(unit);
            }
            case 0: {
                return ((DraftAttachmentTask)this.create(continuation)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        final byte dispatchId = this.dispatchId;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        switch (dispatchId) {
            default: {
                // The casts throw ClassCastException if firstArg and secondArg do not fit the
                // mode.
                return new DraftAttachmentTask(this.context, this.conversationTag, this.messageId, (String)firstArg, (String)secondArg, continuation, (byte)1);
            }
            case 0: {
                return new DraftAttachmentTask(this.context, this.conversationTag, this.messageId, (EditorAttachmentSession)firstArg, (MessageDraftAttachmentFfi)secondArg, continuation, (byte)0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte dispatchId = this.dispatchId;
        final AccountHandle context = this.context;
        final Object secondArg = this.secondArg;
        switch (dispatchId) {
            default: {
                final String expectedKey = (String)this.firstArg;
                final String attachmentId = (String)secondArg;
                // Rethrows if the value resumed into the lambda is a failed Result; otherwise it
                // is ignored.
                ResultKt.throwOnFailure(o);
                // draftReader and draftWriter are the same draftHolder object, read once and cast
                // twice.
                final MultiHolder draftReader = (MultiHolder)context.draftHolder;
                final ChatRecordStore recordStore = (ChatRecordStore)context.recordStore;
                final MultiHolder draftWriter = (MultiHolder)context.draftHolder;
                final String conversationTag = this.conversationTag;
                final String messageId = this.messageId;
                final MessageDraftFfi messageDraft = draftReader.getMessageDraft(conversationTag, messageId);
                // A missing draft, a null attachment list or no attachment with the id all lead to
                // AttachmentNotFound below.
                if (messageDraft != null) {
                    final List<MessageDraftAttachmentFfi> mediaAttachments = messageDraft.getMediaAttachments();
                    if (mediaAttachments != null) {
                        MessageDraftAttachmentFfi target = null;
                        // Only the first attachment with a matching id is used for the key check.
                        for (final MessageDraftAttachmentFfi candidate : mediaAttachments) {
                            if (UiUtils.equalsNullSafe(candidate.getId(), attachmentId)) {
                                target = candidate;
                                break;
                            }
                        }
                        if (target != null) {
                            // Checked before any write, so a mismatch leaves both the draft and
                            // the record store unchanged.
                            if (expectedKey != null && !MemberFetcher.attachmentKey(target).equals(expectedKey)) {
                                return AttachmentKeyMismatch.INSTANCE;
                            }
                            // Keeps every attachment whose id differs, so any duplicates of the id
                            // are dropped as well.
                            final ArrayList<MessageDraftAttachmentFfi> list = new ArrayList<MessageDraftAttachmentFfi>();
                            for (final MessageDraftAttachmentFfi remainingAttachment : mediaAttachments) {
                                if (!UiUtils.equalsNullSafe(remainingAttachment.getId(), attachmentId)) {
                                    list.add(remainingAttachment);
                                }
                            }
                            final boolean empty = list.isEmpty();
                            final String content = messageDraft.getContent();
                            // The draft is deleted rather than rewritten when nothing would
                            // remain: no attachments, blank content and no reply target. Example:
                            // content " " with its only attachment removed and no reply gives
                            // clearDraft true.
                            final boolean clearDraft = empty && StringUtils.isBlank(content) && messageDraft.getReplyToMessageIdHex() == null;
                            try {
                                MessageDraftFfi updatedDraft;
                                if (clearDraft) {
                                    draftWriter.deleteDraft(conversationTag, messageId);
                                    // Null tells the caller the draft was deleted.
                                    updatedDraft = null;
                                }
                                else {
                                    updatedDraft = draftWriter.updateDraft(this.conversationTag, this.messageId, content, messageDraft.getReplyToMessageIdHex(), list);
                                }
                                // The record store is changed only after the draft write succeeds,
                                // so a failed write never removes it there alone.
                                final EditorAttachmentSession session = recordStore.removeAttachment(conversationTag, messageId, attachmentId);
                                return new AttachmentRemoved(updatedDraft, session, 4);
                            }
                            catch (final CancellationException e) {
                                // Must come before the Exception catch: CancellationException is
                                // an Exception, and catching it there would turn coroutine
                                // cancellation into a failure result.
                                throw e;
                            }
                            catch (final Exception e) {
                                // The write may have been applied before it threw, so the stored
                                // draft is read again to check.
                                final Object reloaded = MemberFetcher.reloadDraft(draftWriter, conversationTag, messageId);
                                final boolean reloadFailed = reloaded instanceof Result.Failure;
                                final MessageDraftFfi currentDraft = (MessageDraftFfi)(reloadFailed ? null : reloaded);
                                // The failed write still counts if the stored draft already reflects the removal
                                boolean removed;
                                if (clearDraft) {
                                    // After a delete, the removal counts only if the reload worked
                                    // and no draft is stored.
                                    removed = !reloadFailed && currentDraft == null;
                                }
                                else {
                                    removed = false;
                                    // After an update, the removal counts only if a draft was
                                    // reloaded, it has an attachment list and no entry in it has
                                    // the id; a null draft or list counts as not removed.
                                    if (currentDraft != null) {
                                        final List<MessageDraftAttachmentFfi> currentAttachments = currentDraft.getMediaAttachments();
                                        if (currentAttachments != null) {
                                            removed = true;
                                            for (final MessageDraftAttachmentFfi currentAttachment : currentAttachments) {
                                                if (UiUtils.equalsNullSafe(currentAttachment.getId(), attachmentId)) {
                                                    removed = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!removed) {
                                    // Carries the original write exception; the record store is
                                    // left unchanged.
                                    return new AttachmentRemovalFailed(e);
                                }
                                final EditorAttachmentSession session = recordStore.removeAttachment(conversationTag, messageId, attachmentId);
                                // Returns the reloaded draft, which may be null after a delete,
                                // instead of the one the failed write would have produced.
                                return new AttachmentRemoved(currentDraft, session, 4);
                            }
                        }
                    }
                }
                return AttachmentNotFound.INSTANCE;
            }
            case 0: {
                final EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession)this.firstArg;
                final MessageDraftAttachmentFfi attachment = (MessageDraftAttachmentFfi)secondArg;
                // Same Result check as in remove mode.
                ResultKt.throwOnFailure(o);
                final MultiHolder draftHolder = (MultiHolder)context.draftHolder;
                final String conversationTag = this.conversationTag;
                final String messageId = this.messageId;
                final MessageDraftFfi messageDraft = draftHolder.getMessageDraft(conversationTag, messageId);
                List<MessageDraftAttachmentFfi> mediaAttachments;
                if (messageDraft != null) {
                    mediaAttachments = messageDraft.getMediaAttachments();
                }
                else {
                    mediaAttachments = null;
                }
                final List<MessageDraftAttachmentFfi> emptyList = EmptyList.INSTANCE;
                // A missing draft or list is treated as empty, so an attachment can be added to a
                // message that has no draft yet.
                if (mediaAttachments == null) {
                    mediaAttachments = emptyList;
                }
                for (final MessageDraftAttachmentFfi existing : mediaAttachments) {
                    if (UiUtils.equalsNullSafe(existing.getId(), attachment.getId())) {
                        // An attachment whose id is already in the draft is refused before
                        // canAttach runs and before any write.
                        return AttachmentAlreadyPresent.INSTANCE;
                    }
                }
                Object result;
                if (!MemberFetcher.canAttach(editorAttachmentSession, conversationTag, messageId, attachment)) {
                    // The draft is not touched when canAttach refuses the attachment.
                    result = AttachmentRejected.INSTANCE;
                }
                else {
                    final MultiHolder targetHolder = (MultiHolder)context.draftHolder;
                    final ChatRecordStore recordStore = (ChatRecordStore)context.recordStore;
                    List<MessageDraftAttachmentFfi> currentAttachments = null;
                    if (messageDraft != null) {
                        currentAttachments = messageDraft.getMediaAttachments();
                    }
                    // Passes the original draft (possibly null), the current list with the new
                    // attachment appended, and the session; attachAndSave's return value becomes
                    // the task's result unchanged.
                    result = MemberFetcher.attachAndSave(targetHolder, recordStore, conversationTag, messageId, messageDraft, ListUtils.append(currentAttachments != null ? currentAttachments : emptyList, attachment), attachment, editorAttachmentSession, null);
                }
                return result;
            }
        }
    }
}
