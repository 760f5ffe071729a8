/*
 * Packs a kind tag and up to three captured objects into one no-argument callback for Compose
 * chat, reaction, clipboard, link, media-library and settings screens. Each constructor only
 * decides which argument lands in which slot, so the caller must pair a kind with the slot order
 * its case reads. invoke switches on the kind, casts the three slots to the types that case
 * expects and either returns a computed value or performs side effects. Computed values include an
 * unread count, a boolean, a message id, a bounds pair, handlers or a window of items. Side-effect
 * cases write Compose state, copy to the clipboard, start an activity or run callbacks, then
 * return the shared unit instance.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.compose.foundation.text.input.TextFieldState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Result;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/**
 * Each kind needs its own slot layout, so the field names first, second and third say nothing
 * about the role of a value; the matching case in invoke defines it.
 */
public final class DispatchAction implements Callback0 {
    public final Object second;
    public final Object first;
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value falls to
     * the settings-navigation default.
     */
    public final byte kind;
    public final Object third;

    /**
     * General form where the caller chooses the kind: the receiver goes to second, a to first and
     * b to third.
     */
    public DispatchAction(byte kind, MutableState receiver, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.third = b;
        this.second = receiver;
    }

    /**
     * Fixed to kind 13, whose case reads third as the handler state, first as the second handler
     * state and second as the function that yields the integer.
     */
    public DispatchAction(MutableState sendTyping, MutableState sendReadIfChanged, Function0 resolveSendActions) {
        this.kind = 13;
        this.third = sendTyping;
        this.first = sendReadIfChanged;
        this.second = resolveSendActions;
    }

    /**
     * Unlike the first constructor, the slot order follows the argument order here: source to
     * first, sink to second, state to third.
     */
    public DispatchAction(Object source, Object sink, Object state, byte kind) {
        this.kind = kind;
        this.first = source;
        this.second = sink;
        this.third = state;
    }

    /**
     * Kind 3 reads second as the PendingCopy, first as the controller and third as the cache,
     * which matches these assignments.
     */
    public DispatchAction(PendingCopy receiver, ChatController arg0, MessageCache arg1) {
        this.kind = 3;
        this.second = receiver;
        this.first = arg0;
        this.third = arg1;
    }

    /**
     * Kind 7 reads second as the possibly null message id, third as the list state and first as
     * the controller.
     */
    public DispatchAction(String messageId, LazyListState state, ChatController controller) {
        this.kind = 7;
        this.second = messageId;
        this.third = state;
        this.first = controller;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int count = 0;
        ArrayList list = null;
        // result starts null and is the null return of cases 6 and 8; cases 7, 27 and the default
        // also use it as scratch.
        Object result = null;
        switch (kind) {
            case 0: {
                ChatController controller = (ChatController) first;
                MutableState state = (MutableState) second;
                State unreadMessageId = (MutableState) this.third;
                // The unread count is computed only while the flag in second is true; otherwise 0
                // is returned.
                if ((Boolean) state.getValue()) {
                    List messages = controller.getMessages();
                    // Counts messages after the id held in the state in third, using the
                    // controller's current message list.
                    count = ChatSupport.countUnreadAfter((String) unreadMessageId.getValue(), messages);
                }
                return count;
            }
            case 1: {
                PendingCopy pendingCopy = (PendingCopy) first;
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) second;
                MessageCache keys = (MessageCache) this.third;
                String text = pendingCopy.text;
                // Null or blank text leaves both the clipboard and the cache untouched.
                if (!TextChecks.isNullOrBlank(text)) {
                    AnnotatedString data = Decoration.create(text);
                    androidx.compose.ui.platform.ClipboardManager clipboardManager = (androidx.compose.ui.platform.ClipboardManager) clipboard;
                    clipboardManager.setText(data);
                    // The cache in third is cleared only on the copy path, after the clipboard
                    // write.
                    keys.clear();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) first;
                androidx.compose.ui.platform.SoftwareKeyboardController disposable = (androidx.compose.ui.platform.SoftwareKeyboardController) second;
                MutableState cancelled = (MutableState) this.third;
                // The first call, with the flag false, only sets it and cancels the non-null
                // object in second. The function in first runs only on a later call, once the flag
                // is already true.
                if ((Boolean) cancelled.getValue()) {
                    function0.invoke();
                } else {
                    cancelled.setValue(Boolean.TRUE);
                    if (disposable != null) {
                        ((CancelHandle) disposable).cancel();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                PendingCopy pendingCopy = (PendingCopy) second;
                ChatController controller = (ChatController) first;
                MessageCache keys = (MessageCache) this.third;
                // Removal and cache clearing happen only when singleOrNull returns a message from
                // the pending copy's list.
                MessageRecord message = (MessageRecord) ListHelpers.singleOrNull(pendingCopy.messages);
                if (message != null) {
                    controller.removeMessage(message.id);
                    keys.clear();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ChatController controller = (ChatController) first;
                SyncStateController syncController = (SyncStateController) second;
                LazyListState state = (LazyListState) this.third;
                List messages = controller.getMessages();
                int visibleMessageCount = 0;
                // Counts messages whose kind MessageFilters does not hide. Incrementing past
                // Integer.MAX_VALUE turns negative and throws through ArithmeticGuard instead of
                // wrapping.
                if (messages == null || !messages.isEmpty()) {
                    Iterator it = messages.iterator();
                    visibleMessageCount = 0;
                    while (it.hasNext()) {
                        MessageEntry2 entry = (MessageEntry2) it.next();
                        Set kindTagKinds = MessageFilters.kinds;
                        if (!MessageFilters.isHidden(entry.kind) && ++visibleMessageCount < 0) {
                            ArithmeticGuard.throwOverflow();
                            throw null;
                        }
                    }
                }
                // More history is pending when the controller reports another page or a load in
                // progress.
                boolean hasMoreOrLoading = controller.hasNext() || controller.isLoading();
                GroupResult model = ConversationTimelineKt.buildGroupResult(controller, state);
                boolean shouldContinueLoading = false;
                boolean allFiltered = visibleMessageCount > 0;
                // shouldRetry also needs at least one visible message, a non-null anchor and TOP
                // priority.
                boolean shouldRetry = allFiltered && controller.getAnchor() != null && controller.getPriority() == Priority2.TOP;
                // ComposeUtils decides from the list state, the visible count and both flags
                // whether loading should continue instead of restoring a position.
                if (ComposeUtils.shouldRetry(state, visibleMessageCount, hasMoreOrLoading, shouldRetry)) {
                    shouldContinueLoading = true;
                }
                // Any running job is cancelled and resumed is cleared before the new state is set,
                // whichever branch follows.
                syncController.cancelJob();
                syncController.resumed = false;
                // Continuing to load drops the saved session and sets NONE. Otherwise the built
                // model is kept as the last session, and its anchor id and offset become a
                // RestoringPosition.
                if (shouldContinueLoading) {
                    syncController.lastSession = null;
                    syncController.setState(LocalMediaSource.NONE, true);
                } else {
                    syncController.lastSession = model;
                    syncController.setState(new RestoringPosition(model.anchorId, model.anchorOffset), true);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ChatController controller = (ChatController) first;
                LazyListState listState = (LazyListState) this.third;
                MutableState chatState = (MutableState) second;
                ErrorPresentation errorPresentation = ConversationTimelineKt.InitialBackfillNoProgressError;
                boolean allFiltered = false;
                // Returns true only when the flag in second is set, the controller is ready and
                // not loading, and the item findCurrent picks from the visible items lies within
                // three positions of the filtered count.
                if ((Boolean) chatState.getValue() && controller.isReady()) {
                    if (!controller.isLoading()) {
                        List messagesList = controller.getMessages();
                        int total = 0;
                        // Same hidden-kind count as case 4, with the same overflow check.
                        if (messagesList == null || !messagesList.isEmpty()) {
                            Iterator iterator = messagesList.iterator();
                            total = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else {
                                    MessageEntry2 entry = (MessageEntry2) iterator.next();
                                    Set kindTagKinds = MessageFilters.kinds;
                                    if (!MessageFilters.isHidden(entry.kind)) {
                                        if (++total < 0) {
                                            ArithmeticGuard.throwOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                        int maxNewer = LayoutUtils.countTopAlignedFlags(controller, total);
                        Integer filteredCount = LayoutUtils.sumIfPositive(total, maxNewer);
                        // When sumIfPositive returns null, the aligned-flag count alone is used as
                        // the threshold.
                        int filtered = filteredCount != null ? filteredCount.intValue() : maxNewer;
                        LazyListItemInfo oldestVisible = (LazyListItemInfo) ListHelpers.findCurrent(listState.getLayoutInfo().getVisibleItemsInfo());
                        int startIndex = oldestVisible != null ? oldestVisible.getIndex() : -1;
                        // With filtered = 20, a start index of 17 or more returns true. With no
                        // visible item the index is -1, which passes only when filtered is 2 or
                        // less.
                        if (startIndex >= filtered - 3) {
                            allFiltered = true;
                        }
                    }
                }
                return allFiltered;
            }
            case 6: {
                LazyListState listState = (LazyListState) first;
                MutableState chatState = (MutableState) second;
                State messageId = (MutableState) this.third;
                ErrorPresentation errorPresentation = ConversationTimelineKt.InitialBackfillNoProgressError;
                // The message id in third is exposed only while the flag is set and the list is
                // not scrolling; otherwise null is returned.
                boolean suppressLoadAll = ((Boolean) chatState.getValue()).booleanValue() && !listState.isScrollInProgress();
                return suppressLoadAll ? (String) messageId.getValue() : result;
            }
            case 7: {
                String messageId = (String) second;
                LazyListState listState = (LazyListState) this.third;
                ChatController controller = (ChatController) first;
                // A null id skips the lookup, so the case returns false.
                Integer alignedMessageId = messageId != null ? ConversationTimelineKt.findMessageIndex(controller, messageId) : null;
                boolean alignedDistantPage = false;
                if (alignedMessageId != null) {
                    int messageIdValue = alignedMessageId.intValue();
                    LazyListLayoutInfo currentState = listState.getLayoutInfo();
                    // Searches the visible items for the message's index. If the message is not on
                    // screen, result stays null and false is returned.
                    Iterator pagesIterator = currentState.getVisibleItemsInfo().iterator();
                    while (true) {
                        if (!pagesIterator.hasNext()) {
                            break;
                        } else {
                            Object match = pagesIterator.next();
                            if (((LazyListItemInfo) match).getIndex() == messageIdValue) {
                                result = match;
                                break;
                            }
                        }
                    }
                    LazyListItemInfo pageInfo = (LazyListItemInfo) result;
                    // True when that item is the first visible item or one position away from it.
                    // For example, with first visible 10, indexes 9, 10 and 11 pass.
                    if (pageInfo != null && Math.abs(pageInfo.getIndex() - listState.getFirstVisibleItemIndex()) <= 1) {
                        alignedDistantPage = true;
                    }
                }
                return alignedDistantPage;
            }
            case 8: {
                MessageMarker owner = (MessageMarker) first;
                ConversationTtsFollowTarget followTarget = (ConversationTtsFollowTarget) second;
                Function0 predicate = (Function0) this.third;
                ((VersionCounter) owner.valueState).readValue();
                // Looks up the message reference for the follow target's message id. With no
                // match, liveBounds stays null and the case returns null.
                Object target = ((MessageCache) owner.messages).get(followTarget.messageIdHex);
                Rect liveBounds = null;
                if (target != null) {
                    MessageCache entries = (MessageCache) owner.entries;
                    MapView2 map = entries.entries;
                    MapView2 iterable = map;
                    ArrayList destination = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (((EntryIterator) iterator).hasNext()) {
                        Object entry = ((EntryIterator) iterator).next();
                        TtsRecord entry2 = (TtsRecord) entry;
                        SequenceCounter sequenceCounter = (SequenceCounter) owner.sequence;
                        long j = entry2.version;
                        TtsSentence ttsSentence2 = entry2.sentence;
                        // Keeps records whose version the sequence counter still treats as
                        // current, whose sentence targets the same follow target, and whose
                        // message reference is the very object found above, compared by identity.
                        if (sequenceCounter.isCurrent(j) && ttsSentence2.target.equals(followTarget) && ttsSentence2.messageRef == target) {
                            destination.add(entry);
                        }
                    }
                    ArrayList sentences = new ArrayList<>(CollectionUtils2.mapSized(destination, 10));
                    Iterator iterator2 = destination.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        } else {
                            Object entry = iterator2.next();
                            TtsRecord entry2 = (TtsRecord) entry;
                            sentences.add(entry2.sentence);
                        }
                    }
                    TtsSentence firstSentence = (TtsSentence) ListHelpers.firstOrNull(sentences);
                    // The first sentence's group pubkeys define the speaker group. A missing or
                    // empty group leaves liveBounds null.
                    Set<String> speakerGroupPubkeys = firstSentence != null ? firstSentence.groupPubkeys : null;
                    if (speakerGroupPubkeys == null) {
                        speakerGroupPubkeys = EmptySets.EMPTY;
                    }
                    if (!speakerGroupPubkeys.isEmpty()) {
                        Object firstSentenceAny = null;
                        boolean allMatchingSpeakers = true;
                        // Any sentence whose group differs from the first one's stops the merge,
                        // and liveBounds stays null.
                        if (!sentences.isEmpty()) {
                            Iterator iterator3 = sentences.iterator();
                            while (true) {
                                if (!iterator3.hasNext()) {
                                    break;
                                } else if (!((TtsSentence) iterator3.next()).groupPubkeys.equals(speakerGroupPubkeys)) {
                                    allMatchingSpeakers = false;
                                    break;
                                }
                            }
                        }
                        // Bounds are merged only when all sentences share the group and together cover it.
                        if (allMatchingSpeakers) {
                            LinkedHashSet selectedRecipients = new LinkedHashSet<>();
                            Iterator iterator4 = sentences.iterator();
                            while (true) {
                                if (!iterator4.hasNext()) {
                                    break;
                                } else {
                                    CollectionHelpers.addAll(selectedRecipients, (Iterable) ((TtsSentence) iterator4.next()).pubkeys);
                                }
                            }
                            // The union of every sentence's own pubkeys must equal the group
                            // exactly. For example, group {a, b} with sentences covering {a} and
                            // {b} passes, while sentences covering only {a} fail.
                            if (selectedRecipients.equals(speakerGroupPubkeys)) {
                                ArrayList rects = new ArrayList<>(CollectionUtils2.mapSized(sentences, 10));
                                Iterator iterator5 = sentences.iterator();
                                while (true) {
                                    if (!iterator5.hasNext()) {
                                        break;
                                    } else {
                                        Object entry = iterator5.next();
                                        TtsSentence entry2 = (TtsSentence) entry;
                                        rects.add(entry2.bounds);
                                    }
                                }
                                // Folds all sentence rectangles into their union by taking the
                                // minimum left and top and the maximum right and bottom. For
                                // example, (0,0,10,5) and (5,3,20,8) give (0,0,20,8).
                                Iterator iterator6 = rects.iterator();
                                if (!iterator6.hasNext()) {
                                    firstSentenceAny = null;
                                } else {
                                    firstSentenceAny = iterator6.next();
                                    while (iterator6.hasNext()) {
                                        Rect bounds = (Rect) iterator6.next();
                                        Rect origin = (Rect) firstSentenceAny;
                                        float left = Math.min(origin.getLeft(), bounds.getLeft());
                                        float top = Math.min(origin.getTop(), bounds.getTop());
                                        float right = Math.max(origin.getRight(), bounds.getRight());
                                        float bottom = Math.max(origin.getBottom(), bounds.getBottom());
                                        firstSentenceAny = new Rect(left, top, right, bottom);
                                    }
                                }
                            }
                        }
                        liveBounds = (Rect) firstSentenceAny;
                    }
                }
                // A pair is returned only when the predicate in third holds and both the live
                // bounds and the bounds stored in stateRef are non-null.
                Rect finalBounds = (Rect) ((MutableState) owner.stateRef).getValue();
                return ((Boolean) predicate.invoke()).booleanValue() && liveBounds != null && finalBounds != null ? new BoundsPair(liveBounds, finalBounds) : result;
            }
            case 9: {
                Function1 function1 = (Function1) first;
                Iterable iterable = (List) second;
                Iterable iterable2 = (List) this.third;
                // Normalizes the current list in second, drops entries that normalizeOrNull
                // rejects, then removes duplicates.
                ArrayList normalizedState = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else {
                        Object next = iterator.next();
                        String str = (String) next;
                        String normalized = ReactionComposables.normalizeOrNull(str);
                        if (normalized != null) {
                            normalizedState.add(normalized);
                        }
                    }
                }
                List count2 = ListHelpers.toList(ListHelpers.distinct(normalizedState));
                // Normalizes the update list in third the same way, so both sides are compared in
                // normalized form.
                ArrayList normalizedUpdate = new ArrayList();
                Iterator iterator2 = iterable2.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    } else {
                        Object next = iterator2.next();
                        String str = (String) next;
                        String normalized = ReactionComposables.normalizeOrNull(str);
                        if (normalized != null) {
                            normalizedUpdate.add(normalized);
                        }
                    }
                }
                List update = ListHelpers.toList(ListHelpers.distinct(normalizedUpdate));
                ArrayList changed = null;
                // An update with any new entry is merged in; one already fully present is taken out.
                if (update.isEmpty()) {
                    // An empty update subtracts nothing, so the current list passes through
                    // unchanged.
                    changed = ListHelpers.minus(count2, update);
                } else {
                    if (!update.isEmpty()) {
                        Iterator iterator3 = update.iterator();
                        while (true) {
                            if (!iterator3.hasNext()) {
                                break;
                            } else if (!count2.contains((String) iterator3.next())) {
                                changed = new ArrayList(count2);
                                changed.addAll(update);
                                break;
                            }
                        }
                    }
                    // When every update entry is already present, all of them are removed. For
                    // example, current [a, b, c] with update [b] gives [a, c].
                    if (changed == null) {
                        changed = new ArrayList();
                        Iterator iterator4 = count2.iterator();
                        while (true) {
                            if (!iterator4.hasNext()) {
                                break;
                            } else {
                                Object it = iterator4.next();
                                if (!update.contains((String) it)) {
                                    changed.add(it);
                                }
                            }
                        }
                    }
                }
                // The callback in first receives the result deduplicated again, because a merge
                // can repeat entries.
                function1.invoke(ListHelpers.toList(ListHelpers.distinct(changed)));
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Stores MemberAbsent in the state in third when the controller is locked;
                // otherwise it stores the member record from second wrapped in WrapperB.
                ChatController controller = (ChatController) first;
                AppGroupMemberRecordFfi metadata = (AppGroupMemberRecordFfi) second;
                ((MutableState) this.third).setValue(controller.isLocked() ? MemberAbsent.INSTANCE : new WrapperB(metadata));
                return UnitValue.INSTANCE;
            }
            case 11: {
                ChatController receiver = (ChatController) first;
                State sensitiveVisible = (MutableState) this.third;
                MutableState target = (MutableState) second;
                // The target flag is reset to false only when the sensitive-visibility flag is off
                // and the controller reports notification privacy disabled; otherwise it is left
                // as it is.
                if (!((Boolean) sensitiveVisible.getValue()).booleanValue() && !receiver.isNotificationPrivacyEnabled()) {
                    target.setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                String sourcePubkey = (String) first;
                Function1 onSendReaction = (Function1) second;
                MutableState pendingSourcePubkey = (MutableState) this.third;
                // A null pubkey does nothing. Otherwise the pending state is set to Apply before
                // the reaction callback runs with the pubkey.
                if (sourcePubkey != null) {
                    pendingSourcePubkey.setValue(PhotoAction.Apply);
                    onSendReaction.invoke(sourcePubkey);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                State receiver = (MutableState) this.third;
                State handlerState = (MutableState) first;
                Function0 leadingIsHq = (Function0) second;
                // Both states are read when invoke runs, so the handlers reflect their values at
                // that moment, not at construction.
                return new ReactionHandlers((Function4) receiver.getValue(), (Function1) handlerState.getValue(), ((Number) leadingIsHq.invoke()).intValue());
            }
            case 14: {
                Function2 function2 = (Function2) first;
                ValueHolder nodeCoordinator = (ValueHolder) second;
                KindTag modifier = (KindTag) this.third;
                LayoutHost layoutNode = (LayoutHost) nodeCoordinator.getValue();
                EntryTable modifierLocalMap = layoutNode.objectMap;
                // The layout host's map is created on first use and stored back, so later calls
                // share the same map.
                if (modifierLocalMap == null) {
                    long[] emptyGroup = LongArrayDefaults.EMPTY;
                    modifierLocalMap = new EntryTable();
                    layoutNode.objectMap = modifierLocalMap;
                }
                Object value = modifierLocalMap.get(modifier);
                // One NodeEntry per modifier key is created on demand. It is marked not dirty
                // before the callback in first receives it with the modifier.
                if (value == null) {
                    value = new NodeEntry(layoutNode);
                    modifierLocalMap.put(modifier, value);
                }
                NodeEntry entry = (NodeEntry) value;
                entry.dirty = false;
                function2.invoke(entry, modifier);
                return UnitValue.INSTANCE;
            }
            case 15: {
                Function0 onResume = (Function0) first;
                CompositionHandle composition = (CompositionHandle) second;
                Function0 onPause = (Function0) this.third;
                // Runs the first function, disposes the composition, then runs the third function,
                // strictly in this order.
                onResume.invoke();
                composition.dispose(null);
                onPause.invoke();
                return UnitValue.INSTANCE;
            }
            case 16: {
                Context context = (Context) first;
                String url = (String) second;
                ((MutableState) this.third).setValue(null);
                // The state in third is cleared before parsing, so it resets even when the URL
                // fails to parse or no activity can open it.
                ParsedUrl parsedLink = MarkdownRenderer.parseLinkUrl(url);
                if (parsedLink != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(parsedLink.url));
                    try {
                        // A missing handler for the view intent is swallowed without any feedback.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                Context context = (Context) first;
                LinkItem item = (LinkItem) second;
                AccountRepository repository = (AccountRepository) this.third;
                Object result2 = UnitValue.INSTANCE;
                // Cancellation is rethrown unchanged. Any other failure while opening the URL is
                // captured as a Result failure and logged under the media-library open tag, so the
                // case still returns normally.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.url));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable t) {
                    result2 = new Result.Failure(t);
                }
                Throwable t = ResultExceptions.exceptionOrNull(result2);
                if (t != null) {
                    ContentUtils.logError(repository, "MEDIA_LIBRARY_URL_OPEN", t);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                AccountRepository repository = (AccountRepository) first;
                String str = (String) second;
                Function0 action = (Function0) this.third;
                // Clears the contact-source entry for the string in second before running the
                // action.
                repository.contactSource.clear(str);
                action.invoke();
                return UnitValue.INSTANCE;
            }
            case 19: {
                List activities = (ArrayList) first;
                ItemsSource itemsSource = (ItemsSource) second;
                Function0 action = (Function0) this.third;
                // Runs the action once for each item the list in first has beyond the source's
                // items. For example, 7 against 4 runs it 3 times, and a zero or negative
                // difference does not run it at all.
                int size = activities.size() - itemsSource.items().size();
                for (int i = 0; i < size; i++) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                EventFetcher controller = (EventFetcher) first;
                FetchRequest pending = (FetchRequest) second;
                DelayState force = (DelayState) this.third;
                ChatMetadata state = pending.metadata;
                // Lookup, insert, cancel and relaunch for a title all happen under the controller
                // lock, so concurrent callers see them as one step.
                synchronized (controller.lock) {
                    MutableStateFlow entry = (MutableStateFlow) controller.requestCache.get(state.getTitle());
                    // On a cache miss an idle entry is evicted first. The object in third is
                    // reused when it is a MutableStateFlow; otherwise a new flow holding
                    // NullMarker is created.
                    if (entry == null) {
                        controller.evictIdleEntry();
                        MutableStateFlow typedEntry = force instanceof MutableStateFlow ? (MutableStateFlow) force : null;
                        entry = typedEntry == null ? ChatAppUtils.wrapNullable(NullMarker.INSTANCE) : typedEntry;
                        controller.requestCache.put(state.getTitle(), entry);
                    }
                    // Any running job for the title is removed and cancelled before the entry is
                    // reset to NullMarker and a forced request is launched.
                    Job prefetchJob = (Job) controller.activeJobs.remove(state.getTitle());
                    if (prefetchJob != null) {
                        prefetchJob.cancel(null);
                    }
                    entry.setValue(NullMarker.INSTANCE);
                    controller.launchRequest(state, entry, true);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                ScrollAnchor latest = (ScrollAnchor) first;
                MessageWindow adapter = (MessageWindow) second;
                PageLoader windowLoader = (PageLoader) this.third;
                // With an anchor, the adapter shifts by the anchor index minus the window size.
                // For example, an anchor at 120 with size 50 gives a shift of 70.
                if (latest != null) {
                    int anchorIndex = adapter.indexOf(latest);
                    adapter.shift(anchorIndex - adapter.windowSize);
                }
                List window = WindowLoader.loadWindow(adapter, null, adapter.windowSize, null);
                PagedItem top = (PagedItem) ListHelpers.findCurrent(window);
                // The stamp of the item findCurrent picks from the window bounds the prefetch
                // load. It is null when no item is found.
                Integer beforeStamp = top != null ? top.stamp : null;
                List prefetch = windowLoader.load(beforeStamp);
                // With a stamp and a non-empty prefetch, the prefetch becomes one item with the
                // last prefetched index and the stamp, minus any equal entry in the prefetch after
                // its first item.
                if (beforeStamp != null && !prefetch.isEmpty()) {
                    PagedItem stripped = (PagedItem) ListHelpers.lastOrNull(prefetch);
                    List windowPrefix = ListHelpers.drop(prefetch, 1);
                    int strippedIndex = stripped.index;
                    prefetch = ListHelpers.minus(ArithmeticGuard.listOf(new PagedItem(strippedIndex, null, beforeStamp)), windowPrefix);
                }
                // Window items found in the prefetch are removed, and the flag reports whether the
                // loader has more.
                return new ItemsWithFlag(ListHelpers.minus(window, prefetch), windowLoader.hasMore());
            }
            case 22: {
                EditItemAction action = (EditItemAction) first;
                Function2 commitEdit = (Function2) second;
                DragState2 recipientStart = (DragState2) this.third;
                // The action state is replaced through copyState before commitEdit receives the
                // current source value and the sink of the drag state in third.
                action.setState(DragState2.copyState(action.getState(), null, null, null, null, 0, null, true, null, null, null, 319));
                commitEdit.invoke(recipientStart.source.value, recipientStart.sink);
                return UnitValue.INSTANCE;
            }
            case 23: {
                AccountRepository profileOps = (AccountRepository) first;
                AccountSummaryFfi profile = (AccountSummaryFfi) second;
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) this.third;
                String nip19 = profileOps.toNpub(profile.getAccountIdHex());
                // Only a non-blank encoded account key is copied; otherwise the clipboard is
                // untouched.
                if (!TextChecks.isNullOrBlank(nip19)) {
                    AnnotatedString data = Decoration.create(nip19);
                    androidx.compose.ui.platform.ClipboardManager clipboardManager = (androidx.compose.ui.platform.ClipboardManager) clipboard;
                    clipboardManager.setText(data);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) first;
                String value2 = (String) second;
                MutableState copied = (MutableState) this.third;
                AnnotatedString data = Decoration.create(value2);
                androidx.compose.ui.platform.ClipboardManager clipboardManager = (androidx.compose.ui.platform.ClipboardManager) clipboard;
                clipboardManager.setText(data);
                // The copied flag is set after the write in every case, including an empty string.
                copied.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 25: {
                Function2 function22 = (Function2) first;
                State networkFlow = (MutableState) this.third;
                State pendingList = (MutableState) second;
                // Passes the current value from third and then the one from second, in that order.
                function22.invoke((String) networkFlow.getValue(), (String) pendingList.getValue());
                return UnitValue.INSTANCE;
            }
            case 26: {
                Function1 onSuccess = (Function1) first;
                List peers = (List) second;
                ((MutableState) this.third).setValue(null);
                // The state in third is cleared before onSuccess receives the peer list.
                onSuccess.invoke(peers);
                return UnitValue.INSTANCE;
            }
            case 27: {
                TextFieldState textState = (TextFieldState) first;
                ClipboardManager clipboard = (ClipboardManager) second;
                Function0 extractText = (Function0) this.third;
                // With no clipboard or no primary clip, list stays null and processPastedTokens
                // still runs with null.
                if (clipboard != null) {
                    ClipData data = clipboard.getPrimaryClip();
                    if (data != null) {
                        list = ClipboardNostrHelper.extractClipboardTexts(data);
                        result = list;
                    }
                }
                ClipboardNostrHelper.processPastedTokens(textState, list, false, extractText);
                return UnitValue.INSTANCE;
            }
            case 28: {
                ((Function2) first).invoke((RelayListType) second, (String) this.third);
                return UnitValue.INSTANCE;
            }
            default: {
                Function0 onNavigate = (Function0) second;
                Function1 navigateToSettings = (Function1) this.third;
                SettingsSectionId pendingTarget = (SettingsSectionId) first;
                // Without a target, onNavigate runs. Otherwise ordinals 1 and 2 map to Appearance,
                // 16 to Help, 17 to About and every other ordinal to null, which is then passed to
                // navigateToSettings.
                if (pendingTarget == null) {
                    onNavigate.invoke();
                } else {
                    switch (pendingTarget.ordinal()) {
                        case 1:
                        case 2:
                            result = SettingsSectionId.Appearance;
                            break;
                        case 16:
                            result = SettingsSectionId.Help;
                            break;
                        case 17:
                            result = SettingsSectionId.About;
                            break;
                        default:
                            result = null;
                    }
                    navigateToSettings.invoke(result);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
