/*
 * Holds five coroutine bodies in one class, chosen by the variant byte that the constructors set.
 * Variant 0 clears a selected value that has left a set. Variant 1 runs a block on a provider's
 * database state. Variant 2 publishes conversation shortcuts for the active account's chats.
 * Variant 3 re-saves stored draft attachment records from the current drafts and counts the stored
 * entries, and the default variant runs a block on a scope's dispatcher and blocks for its result.
 * invoke always goes through create, which builds a fresh instance with the matching variant and
 * payload, and then runs invokeSuspend on it with Unit; input and payload carry each variant's two
 * operands, whose types are recovered by casts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;
import dev.ipf.marmotkit.MessageDraftFfi;
import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Coroutine continuations:

public final class ShortcutSyncContinuation extends SuspendLambdaBase implements Function2 {
    /**
     * Second operand: MutableState2 for variant 0, Function1 for 1, AccountManager for 2,
     * EntryCounter for 3, Function2 for the default variant.
     */
    public final Object payload;
    /**
     * Selects the body in create, invokeSuspend and invoke; the constructors set it to 4, to 1, or
     * to the passed id.
     */
    public final byte variant;
    /**
     * First operand: a Set for variant 0, StateProvider2 for 1, ChatRepository for 2,
     * AccountHandle for 3, CoroutineScope2 for the default; variants 1 and the default take it
     * from create's argument instead of this instance.
     */
    public Object input;

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // Variants 0, 2 and 3 copy this.input into the new instance and ignore the argument;
        // variant 1 and the default store the argument, so for them the value handed to invoke
        // becomes input.
        switch (variant) {
            case 0: return new ShortcutSyncContinuation(
                    (Set) this.input, (MutableState2) payload,
                completion, (byte) 0);
            case 1: {
                final ShortcutSyncContinuation cont = new ShortcutSyncContinuation(
                     completion, (Function1) payload);
                cont.input = input;
                return cont;
            }
            case 2: return new ShortcutSyncContinuation(
                    (ChatRepository) this.input, (AccountManager) payload,
                completion, (byte) 2);
            case 3:
                return new ShortcutSyncContinuation(
                        (AccountHandle) this.input, (EntryCounter) payload,
                        completion, (byte) 3);
            default: {
                final ShortcutSyncContinuation cont = new ShortcutSyncContinuation(
                     (Function2) payload, completion);
                cont.input = input;
                return cont;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object failure) {
        Unit unit = Unit.INSTANCE;
        // Starts as the empty list; variant 2 swaps in the built shortcut list only when there are
        // targets, and variant 3 falls back to it when a draft has no attachments.
        Iterable list = EmptyList.INSTANCE;
        Object input = payload;
        switch (variant) {
            case 0:
                // Each variant first rethrows a failure passed in on resumption, before it touches
                // its operands.
                ChatSupport.rethrowIfFailed(failure);
                MutableState2 stateVar = (MutableState2) input;
                // With the value "a" and the set {"b"}, the value is reset to null; a null value,
                // or one still in the set, is left as is.
                if ((String) stateVar.getValue() != null) {
                    if (!ListUtils.containsValue((Set) this.input, (String) stateVar.getValue()))
                        stateVar.setValue(null);
                }
                return unit;
            case 1:
                ChatSupport.rethrowIfFailed(failure);
                StateProvider2 provider = (StateProvider2) this.input;
                provider.getClass();
                // The Function1 payload is called with the database state taken from the provider,
                // and its return value becomes this coroutine's result.
                SupportDatabase archive = ((StateProviderImpl) provider).getState();
                return ((Function1) input).invoke(archive);
            case 2:
                ChatSupport.rethrowIfFailed(failure);
                ChatRepository repository = (ChatRepository) this.input;
                // Shortcuts are published only when the repository belongs to the active account
                // and is not syncing; otherwise, or when no account is active or its key is blank,
                // the consumer is never called.
                if (UiUtils.equalsNullSafe(
                        repository.getPubkeyHex(),
                        ((AccountManager) input).getActivePubkeyHex()
                ) && !repository.isSyncing()) {
                    ArrayList chatItems = repository.getChatItems();
                    AccountManager syncer = (AccountManager) input;
                    String active = syncer.getActivePubkeyHex();
                    if (active != null) {
                        Context context = syncer.appContext;
                        context.getClass();
                        // labels is handed to conversationTitle when each chat's title is built.
                        FlowHandler labels = ChatComposeUi.createInviteHeader(context);
                        InputDispatcher inputs = syncer.clockSource;
                        Context resources = (Context) inputs.context;
                        if (!StringUtils.isBlank(active)) {
                            // The count from limitProvider is capped at 8 and floored at 0: a
                            // value of 12 gives 8, 5 gives 5, and -3 gives 0.
                            var rawInt = ((Number) ((Function0) inputs.limitProvider).invoke())
                                    .intValue();
                            var limit = Math.min(
                                    8, rawInt < 0 ? 0 : rawInt
                            );
                            ArrayList targets = new ArrayList();
                            Iterator iterator = chatItems.iterator();
                            while (iterator.hasNext()) {
                                var item = iterator.next();
                                ChatListItem chatItem = (ChatListItem) item;
                                // Chats still awaiting confirmation are dropped before
                                // ListUtils.takeFirst applies the cap, so pending chats never use
                                // up one of the slots.
                                if (!chatItem.group.getPendingConfirmation()) {
                                    targets.add(item);
                                }
                            }
                            Iterable remainder = ListUtils.takeFirst(targets, (int) limit);
                            ArrayList knownroot = new ArrayList();
                            Iterator chunk = remainder.iterator();
                            while (chunk.hasNext()) {
                                ChatListItem chatItem = (ChatListItem) chunk.next();
                                // A blank group id counts as missing, and such a chat yields no
                                // ShortcutTarget, so the target list can be shorter than the cap.
                                String pubkey = chatItem.group.getGroupIdHex();
                                if (StringUtils.isBlank(pubkey)) {
                                    pubkey = null;
                                }
                                ShortcutTarget enrichRow = null;
                                if (pubkey != null) {
                                    String title = ChatListUtils.conversationTitle(
                                            chatItem, syncer,  labels);
                                    // The group's sanitized avatar URL wins; the sanitized URL of
                                    // the chat projection is the fallback, or null when there is
                                    // no projection.
                                    String avatarUrl = NameFilter.INSTANCE.
                                            sanitizeUrl(chatItem.group.getAvatarUrl());
                                    avatarUrl = avatarUrl != null ? avatarUrl : NameFilter.
                                            sanitizeUrl(
                                                    chatItem.projection != null ?
                                                            chatItem.projection.getAvatarUrl() :
                                                    null);
                                    // A decoded first frame, when present, is kept as the icon
                                    // bitmap; otherwise the image cached for avatarUrl is looked
                                    // up later.
                                    Bitmap chatProblem = null;
                                    if (chatItem.firstFrameAvatar != null)
                                        chatProblem = NotificationUiHelpers.unwrapBitmap(
                                                chatItem.firstFrameAvatar.getBitmap());
                                    enrichRow = new ShortcutTarget(
                                            active, pubkey, title, avatarUrl, chatProblem);
                                }
                                if (enrichRow != null) {
                                    knownroot.add(enrichRow);
                                }
                            }
                            // Existing shortcuts from chatsProvider are indexed by id so each
                            // target can find the one with its composite id; a later duplicate id
                            // overwrites an earlier one.
                            List batch = (List) ((Function0) inputs.chatsProvider).invoke();

                            int capacity;
                            capacity = CapacityUtils.mapCapacity(
                                    CollectionUtils2.sizeOrDefault(batch, 10));
                            // The map's initial capacity is never below 16.
                            capacity = capacity < 16 ? (byte) 16 : capacity;
                            LinkedHashMap byId = new LinkedHashMap(capacity);
                            Iterator items = batch.iterator();
                             while (items.hasNext()) {
                                 Object value = items.next();
                                 byId.put(((ContextItem) value).id, value);
                             }

                            // With no targets, list stays the empty list, and the consumer
                            // receives that.
                            if (!knownroot.isEmpty()) {
                                ArrayList shortcuts;
                                int pos = 0;
                                Iterator targetIterator = knownroot.iterator();
                                list = new ArrayList();
                                shortcuts = (ArrayList) list;
                                while (targetIterator.hasNext()) {
                                    Object next = targetIterator.next();
                                    int i = pos + 1;
                                    // pos counts every target, including those that produce no
                                    // shortcut, and becomes the rank, so ranks can have gaps; it
                                    // turns negative only by int wrap-around, and then the guard
                                    // throws.
                                    if (pos < 0) {
                                        ArithmeticGuard.throwOverflow();
                                        throw null;
                                    }
                                    ShortcutTarget shortcutTarget = (ShortcutTarget) next;
                                    String shortcutId = shortcutTarget.groupId;
                                    String requester = shortcutTarget.accountPubkey;
                                    Object entry = shortcutTarget.title;
                                     
                                    // The composite id joins the active account key with the group
                                    // id; a null result skips this target.
                                    String composite = ChatEditPolicy.buildShortcutId(active, shortcutId);

                                    ContextItem shortcutShortcut = null;
                                    if (composite != null) {
                                        ContextItem shortcut = (ContextItem) byId.get(
                                                composite);

                                        // An existing shortcut that has an identity is rebuilt:
                                        // its id, a copy of its intents, and its extras,
                                        // component, disabled message and identity carry over,
                                        // while the labels, icon, items, rank and categories are
                                        // renewed.
                                        if (shortcut != null && shortcut.identity != null) {
                                            final CharSequence longLabel = shortcut.longLabel;
                                            String selected = longLabel != null ?
                                                    longLabel.toString() : null;
                                            // chooseDisplayName picks between the chat title and
                                            // the existing shortcut's long label.
                                            final String name = NotificationCardEnrichment.
                                                    chooseDisplayName((String) entry, selected);
                                            final String id = shortcut.id;
                                            // The first-frame bitmap is preferred over the
                                            // ImageCache lookup by avatar URL.
                                            final Bitmap bitmap = shortcutTarget.avatar != null ?
                                                    shortcutTarget.avatar : ImageCache.instance.
                                                    getCachedBitmap(shortcutTarget.avatarUrl
                                            );
                                            final IconCompat icon = NotificationCardEnrichment.
                                                    createIcon(
                                                            name, id, bitmap);
                                            // The holder filled with name, id and icon becomes the
                                            // only entry in the shortcut's items array.
                                            ComponentHolder shortcutItem = new
                                                    ComponentHolder((byte) 12, false);
                                            shortcutItem.setName(name);
                                            shortcutItem.setLabel(id);
                                            shortcutItem.setIcon(icon);
                                            ShortcutItem builtItem = shortcutItem.buildCompat();
                                            var lab = shortcut.id;
                                            ContextItem ctxShortcut = new ContextItem();
                                            ctxShortcut.context = resources;
                                            ctxShortcut.id = lab;
                                            // The short label is the name passed through
                                            // StringUtils.truncate with 24, and the app_name
                                            // string is used when that result is blank.
                                            String truncated = StringUtils.truncate(
                                                    24, name);
                                            if (StringUtils.isBlank(truncated)) {
                                                truncated = resources.getString(R.string.app_name);
                                                truncated.getClass();
                                            }
                                            ctxShortcut.shortLabel = truncated;
                                            ctxShortcut.longLabel = name;
                                            ctxShortcut.icon = icon;
                                            Intent[] intents = shortcut.intents;
                                            int len = intents.length;
                                            Intent[] clone = Arrays.copyOf(intents, len);
                                            ctxShortcut.intents = clone;
                                            ctxShortcut.items = new ShortcutItem[]{
                                                    builtItem};
                                            ctxShortcut.rank = pos;
                                            ctxShortcut.longLived = true;
                                            Set shortcutCategories = shortcut.categories;
                                            if (shortcutCategories == null) {
                                                shortcutCategories = EmptySets.INSTANCE;
                                            }
                                            // The share-target category is added to the existing
                                            // categories, or to an empty set when there were none.
                                            Set built = SetOperations.plusElement(
                                                            shortcutCategories,
                                                     "dev.ipf." +
                                                             "whitenoise.android.category." +
                                                             "CONVERSATION_SHARE_TARGET");
                                            CategorySet categories = new CategorySet(0);
                                            categories.addAll(built);
                                            ctxShortcut.categories = categories;
                                            PersistableBundle extras = shortcut.extras;
                                            // Missing extras are rebuilt from the target's account
                                            // key; if that also gives null, invokeSuspend returns
                                            // null at once, dropping the whole batch without
                                            // calling the consumer.
                                            if (extras == null) {
                                                extras = ShortcutExtras.createExtras(requester);
                                                if (extras == null) {
                                                    Logger2.warn("Required value was null.");
                                                     return null;
                                                }
                                            }
                                            ctxShortcut.extras = extras;
                                            ComponentName componentName = shortcut.component;
                                            if (componentName != null)
                                                ctxShortcut.component = componentName;
                                            CharSequence disabledMessage = shortcut.disabledMessage;
                                            if (disabledMessage != null)
                                                ctxShortcut.disabledMessage = disabledMessage;
                                            ShortcutIdentity identity = shortcut.identity;
                                            if (identity != null)
                                                ctxShortcut.identity = identity;
                                            // An empty short label or a missing intent also
                                            // returns null, which likewise ends the whole run
                                            // without publishing anything.
                                            if (TextUtils.isEmpty(ctxShortcut.shortLabel)) {
                                                Logger2.error(
                                                        "Shortcut must have a " +
                                                                "non-empty label");
                                                 return null;
                                            } else {
                                                Intent[] ctxIntents = ctxShortcut.intents;
                                                if (ctxIntents == null || ctxIntents.length == 0) {
                                                    Logger2.error("Shortcut must have an intent");
                                                    return null;
                                                } else shortcutShortcut = ctxShortcut;
                                            }
                                        } else {
                                            // With no reusable shortcut (none found, or one
                                            // lacking an identity), a new one is built; its long
                                            // label can still come from an identity-less shortcut
                                            // found under the id.
                                            String from = shortcut != null && shortcut.longLabel != null ?
                                                    shortcut.longLabel.toString() : null;
                                            // The target's accountPubkey was set from active when
                                            // the target was built, so this id equals composite.
                                            var pubkey = ChatEditPolicy.buildShortcutId(requester,
                                                    shortcutTarget.groupId);
                                            ContextItem basicShortcut = null;
                                            if (pubkey != null) {
                                                String chosen = NotificationCardEnrichment.
                                                        chooseDisplayName((String) entry, from);
                                                ContextItem sc = new ContextItem();
                                                sc.context = resources;
                                                sc.id = pubkey;
                                                String truncated = StringUtils.truncate(
                                                        24, chosen);
                                                 if (StringUtils.isBlank(truncated)) {
                                                    truncated = resources.getString(
                                                            R.string.app_name);
                                                    truncated.getClass();
                                                }
                                                sc.shortLabel = truncated;
                                                sc.longLabel = chosen;
                                                // The icon is made with a null bitmap, unlike the
                                                // rebuilt path, which passes the target's avatar.
                                                sc.icon = NotificationCardEnrichment.createIcon(
                                                        chosen, pubkey, null);
                                                // The only intent opens MainActivity with the VIEW
                                                // action; the flags value is passed as given.
                                                Intent mainIntent = new Intent(resources,
                                                        MainActivity.class);
                                                mainIntent.setAction("android.intent.action.VIEW");
                                                mainIntent.setFlags(603979776);
                                                Intent[] scIntents = new Intent[]{mainIntent};
                                                sc.intents = scIntents;
                                                sc.rank = pos;
                                                sc.longLived = true;
                                                Set categories = ChatAppUtils.singletonSet(
                                                        "dev.ipf.whitenoise.android.category." +
                                                                "CONVERSATION_SHARE_TARGET");
                                                CategorySet cs = new CategorySet(0);
                                                cs.addAll(categories);
                                                sc.categories = cs;

                                                PersistableBundle bundle =
                                                        ShortcutExtras.createExtras(requester);
                                                 if (bundle == null) {
                                                    Logger2.warn("Required value was null.");
                                                     return null;
                                                }
                                                sc.extras = bundle;
                                                if (TextUtils.isEmpty(sc.shortLabel)) {
                                                    Logger2.error(
                                                            "Shortcut must have a non-empty label");
                                                     return null;
                                                }
                                                Intent[] intentsc = sc.intents;
                                                if (intentsc == null || intentsc.length == 0) {
                                                    Logger2.error("Shortcut must have an intent");
                                                    return null;
                                                } else basicShortcut = sc;
                                            }
                                            shortcutShortcut = basicShortcut;
                                        }
                                    }
                                    // A target with a null composite id adds nothing here but
                                    // still advances pos.
                                    if (shortcutShortcut != null)
                                        shortcuts.add(shortcutShortcut);
                                    pos = i;
                                }
                            }
                            ((Function1) inputs.consumer).invoke(list);
                        }
                    }
                }
                return unit;
            case 3: {
                // Variant 3 derives pending draft values for the stored records and commits them,
                // then returns the stored entry count wrapped in ResultExceptions; a null at any
                // step ends in a Failure built from missingEntryError, or from missingCountError
                // for the count.
                AccountHandle handle = (AccountHandle) this.input;
                ChatRecordStore entries = (ChatRecordStore) handle.recordStore;
                ChatSupport.rethrowIfFailed(failure);
                Object outcome;
                try {
                    Iterable records = entries.listEntries();
                    if (records == null) {
                        Exception missing = MemberFetcher.missingEntryError();
                        return new ResultExceptions(new Failure(missing));
                    }
                    // pendingDrafts maps a new DraftRecord for each matching attachment to its
                    // converted value; byGroup collects records per account and group, so each
                    // draft is fetched only once.
                    LinkedHashMap pendingDrafts = new LinkedHashMap();
                    LinkedHashMap byGroup = new LinkedHashMap();
                    // group the stored records by (account, group)
                    for (Object record : records) {
                        DraftRecord draftRecord = (DraftRecord) record;
                        // Records with the same account and group land in one list, which relies
                        // on EnumPair equality over both parts.
                        EnumPair groupKey = new EnumPair(draftRecord.accountPubkey, draftRecord.groupId);
                        Object group = byGroup.get(groupKey);
                        if (group == null) {
                            group = new ArrayList();
                            byGroup.put(groupKey, group);
                        }
                        ((List) group).add(record);
                    }
                    for (Map.Entry groupEntry : (Set<Map.Entry>) byGroup.entrySet()) {
                        EnumPair groupKey = (EnumPair) groupEntry.getKey();
                        Iterable groupRecords = (List) groupEntry.getValue();
                        MultiHolder drafts = (MultiHolder) handle.draftStore;
                        Object groupId = groupKey.second;
                        MessageDraftFfi ffi = drafts.getMessageDraft(
                                (String) groupKey.first, (String) groupId);
                        // Only attachments whose ids appear among the group's records are kept;
                        // with no draft or no attachment list, the empty list is used and the
                        // group adds nothing.
                        HashSet attachmentIds = new HashSet();
                        for (DraftRecord rec : (Iterable<DraftRecord>) groupRecords) {
                            attachmentIds.add((String) rec.attachmentId);
                        }
                        Iterable attachments = ffi != null ? ffi.getMediaAttachments() : null;
                        if (attachments == null) {
                            attachments = list;
                        }
                        ArrayList matching = new ArrayList();
                        for (Object attachment : attachments) {
                            if (attachmentIds.contains(((MessageDraftAttachmentFfi) attachment).getId())) {
                                matching.add(attachment);
                            }
                        }
                        Iterator matchingIterator = matching.iterator();
                        while (matchingIterator.hasNext()) {
                            MessageDraftAttachmentFfi draftAttachment =
                                    (MessageDraftAttachmentFfi) matchingIterator.next();
                            // The new key carries the group's account and group id together with
                            // the attachment's own id.
                            pendingDrafts.put(new DraftRecord(
                                    groupKey.first, groupId,
                                    draftAttachment.getId()
                            ), MemberFetcher.toDraftValue(draftAttachment));
                        }
                    }
                    // A null from commitPending is treated as a missing entry, the same as a null
                    // from listEntries or loadAll.
                    if (entries.commitPending(pendingDrafts) == null) {
                        Exception missing = MemberFetcher.missingEntryError();
                        return new ResultExceptions(new Failure(missing));
                    }
                    Map stored = entries.loadAll();
                    if (stored == null) {
                        Exception missing = MemberFetcher.missingEntryError();
                        return new ResultExceptions(new Failure(missing));
                    }
                    // The EntryCounter payload counts the loaded map; a null count fails with
                    // missingCountError.
                    Integer count = ((EntryCounter) input).count(stored);
                    if (count == null) {
                        Exception missing = MemberFetcher.missingCountError();
                        return new ResultExceptions(new Failure(missing));
                    }
                    outcome = new Integer(count.intValue());
                } catch (CancellationException c) {
                    throw c;
                } catch (Exception e) {
                    outcome = new Failure(e);
                }
                return new ResultExceptions(outcome);
            }
            default:
                ChatSupport.rethrowIfFailed(failure);
                // Default variant: reads the dispatcher from the scope's context under
                // EmptyMarker.KEY, starts the Function2 payload on it as an AppCoroutine tied to
                // deferred2, and then waits for deferred2.
                ContextElement contextElement =
                        ((CoroutineScope2) this.input).getCoroutineContext().get(
                         EmptyMarker.KEY);
                contextElement.getClass();
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) contextElement;
                Object awaited = coroutineDispatcher;
                Deferred2 deferred2 = new Deferred2();
                AppCoroutine appCoroutine = new AppCoroutine(deferred2,
                        (Function2) payload,  null, (byte) 8);
                // CoroutineStart.UNDISPATCHED runs the block on the calling thread until its first
                // suspension.
                BuildersKt.launch(
                        EmptyContext.INSTANCE,
                          coroutineDispatcher,
                        CoroutineStart.UNDISPATCHED, appCoroutine);
                // While deferred2 is unfinished, runBlockingEventLoop drives the dispatcher with
                // an AwaitLambda on deferred2, and its value is returned; an InterruptedException
                // retries the loop. If deferred2 had already completed, await supplies the result.
                while (!deferred2.isCompleted()) {
                    try {
                        if (false) {
                            // lets the InterruptedException thrown by the Kotlin call be caught
                            throw new InterruptedException();
                        }
                        awaited = UiUtils.runBlockingEventLoop(coroutineDispatcher,
                                new AwaitLambda(deferred2, null, (byte) 1));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return awaited;
                }
                awaited = deferred2.await();
                return awaited;
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once; variants 0 and 2 discard the
     * body's result and return Unit, and the others return it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                ((ShortcutSyncContinuation)
                        create((CoroutineScope2) p1, (Continuation) p2)).
                    invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((ShortcutSyncContinuation)
                        create((StateProvider2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((ShortcutSyncContinuation)
                    create((CoroutineScope2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((ShortcutSyncContinuation)
                create((CoroutineScope2) p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
         }
        return ((ShortcutSyncContinuation)
                create((CoroutineScope2) p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Constructor for the default variant 4: payload is the Function2 block, and input is filled
     * in later by create.
     */
    public ShortcutSyncContinuation(Function2 block, Continuation completion) {
        super(2, completion);
        variant = 4;
        payload = block;
    }

    /**
     * Constructor for variant 1: payload is the Function1 block, and input is filled in later by
     * create.
     */
    public ShortcutSyncContinuation(Continuation completion, Function1 block) {
        super(2, completion);
        variant = 1;
        payload = block;
    }

    /**
     * Constructor for variants 0, 2 and 3, taking both operands; id becomes variant.
     */
    public ShortcutSyncContinuation(Object input0, Object payload0,
                             Continuation completion, byte id) {
        super(2, completion);
        variant = id;
        input = input0;
        payload = payload0;
    }
}
