/*
 * Compose item-content lambda for a lazy message list, called with the item scope, the item index,
 * the composer and a change bitmask. For the entry at that index it reads shared MutableState
 * holders to derive per-message flags (highlighted, current, author, muted, deletion and zap
 * state) and builds or reuses a set of remembered callbacks. It passes all of this, the
 * neighbouring entries included, to MessageStatusUi.renderMessageItem inside one replace group.
 * Inputs are captured once in the constructor; later changes reach the item through the state
 * objects, whose reads during composition let Compose schedule recomposition.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import kotlin.text.Regex;

public final class ThreadMessageRenderer implements QuadFunction {
    /**
     * Indexed by the item position passed to apply; the entry at that position is the one
     * rendered.
     */
    public final List messages;
    /**
     * The neighbour lookups use this list at the same position minus and plus one, not messages.
     */
    public final List allMessages;
    public final Locale locale;
    public final int pageSize;
    public final String accountPubkey;
    public final ConversationUiState session;
    public final AccountManager settings;
    public final ChatController theme;
    public final StateBox navigator;
    public final EventFetcher scope;
    public final Function4 content;
    public final Color dispatcher;
    public final boolean isCompact;
    /**
     * Holds a message id string. It is compared with the rendered id to set isAuthor and is
     * captured by several callbacks.
     */
    public final MutableState authorFlow;
    /**
     * Holds a message id string; equality with the rendered id sets isCurrent.
     */
    public final MutableState currentUserFlow;
    public final MutableState replyFlow;
    /**
     * Keyed by message id hex; the rendered id being present is one of the three conditions for z
     * in apply.
     */
    public final Map deletions;
    /**
     * Also keyed by message id hex; containment alone gives the flag passed right after z.
     */
    public final MessageCache zapMap;
    public final MutableState zapState;
    public final MutableState zapFlow;
    public final GroupBinder relayPolicy;
    public final SyncStateController mediaPolicy;
    public final LazyListState contactFlow;
    /**
     * Compared against the entry's key, not its hex id, to set isMuted.
     */
    public final MutableState mutedFlow;
    public final MutableState pinnedFlow;
    public final Set expandedIds;
    public final MutableFloatState clipboard;
    public final List pendingIds;
    public final Set selectedIds;
    public final Map drafts;
    public final TagSource tagSource;
    public final MutableState listFlow;
    public final CoroutineScope linkHandler;
    public final MutableState groupsFlow;
    public final Context appContext;
    public final TextFormatter formatter;
    public final Function0 onAction;
    public final MessageActions mentionInfo;
    public final boolean showAvatars;
    public final SessionController layoutConfig;
    /**
     * Read as a Boolean and unboxed, so a null value would throw while the item composes.
     */
    public final MutableState userFlow;

    /**
     * Stores every argument by reference; nothing is read or checked until apply runs.
     */
    public ThreadMessageRenderer(List messages, List allMessages, Locale locale, int pageSize, String accountPubkey, ConversationUiState session, AccountManager settings, ChatController theme, StateBox navigator, EventFetcher scope, Function4 content, Color dispatcher, boolean isCompact, MutableState authorFlow, MutableState currentUserFlow, MutableState replyFlow, Map deletions, MessageCache zapMap, MutableState zapState, MutableState zapFlow, GroupBinder relayPolicy, SyncStateController mediaPolicy, LazyListState contactFlow, MutableState mutedFlow, MutableState pinnedFlow, Set expandedIds, MutableFloatState clipboard, List pendingIds, Set selectedIds, Map drafts, TagSource tagSource, MutableState listFlow, CoroutineScope linkHandler, MutableState groupsFlow, Context appContext, TextFormatter formatter, Function0 onAction, MessageActions mentionInfo, boolean showAvatars, SessionController layoutConfig, MutableState userFlow) {
        this.messages = messages;
        this.allMessages = allMessages;
        this.locale = locale;
        this.pageSize = pageSize;
        this.accountPubkey = accountPubkey;
        this.session = session;
        this.settings = settings;
        this.theme = theme;
        this.navigator = navigator;
        this.scope = scope;
        this.content = content;
        this.dispatcher = dispatcher;
        this.isCompact = isCompact;
        this.authorFlow = authorFlow;
        this.currentUserFlow = currentUserFlow;
        this.replyFlow = replyFlow;
        this.deletions = deletions;
        this.zapMap = zapMap;
        this.zapState = zapState;
        this.zapFlow = zapFlow;
        this.relayPolicy = relayPolicy;
        this.mediaPolicy = mediaPolicy;
        this.contactFlow = contactFlow;
        this.mutedFlow = mutedFlow;
        this.pinnedFlow = pinnedFlow;
        this.expandedIds = expandedIds;
        this.clipboard = clipboard;
        this.pendingIds = pendingIds;
        this.selectedIds = selectedIds;
        this.drafts = drafts;
        this.tagSource = tagSource;
        this.listFlow = listFlow;
        this.linkHandler = linkHandler;
        this.groupsFlow = groupsFlow;
        this.appContext = appContext;
        this.formatter = formatter;
        this.onAction = onAction;
        this.mentionInfo = mentionInfo;
        this.showAvatars = showAvatars;
        this.layoutConfig = layoutConfig;
        this.userFlow = userFlow;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped through QuadFunction, in this order: item scope, item index,
        // composer and the caller's change bitmask.
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // Mask 6 covers the item scope's bits: 4 means changed and 2 means unchanged. The composer
        // is asked only when the caller set neither bit; otherwise the caller's bitmask is kept as
        // it is.
        if ((intValue2 & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // The index uses the same scheme one slot higher: 32 for changed, 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // parametersChanged is false only when flags & 147 (values 1, 2, 16 and 128) equals 146:
        // both arguments marked unchanged, 128 set by the caller and 1 clear; shouldExecute also
        // weighs flags & 1. Example: the caller passes 0 and neither argument changed, so flags =
        // 2 | 16 = 18, and 18 & 147 = 18, not 146, so the body runs. A caller passing 146 keeps
        // flags at 146, and the composer may then skip.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            MessageEntry2 messageEntry2 = (MessageEntry2) this.messages.get(intValue);
            // Must be balanced by endReplaceGroup in this branch; the fixed key identifies the
            // group across recompositions.
            composer.startReplaceGroup(-28886705);
            // This hex id is the key for every lookup, equality check and remember key below.
            String rawHex = messageEntry2.message.getMessageIdHex();
            List list = this.allMessages;
            // At index 0 the previous lookup asks for position -1, and at the last index the next
            // lookup asks one past the end; both go through ListUtils.getOrNull.
            MessageEntry2 previousEntry = (MessageEntry2) ListUtils.getOrNull(intValue - 1, list);
            MessageEntry2 nextEntry = (MessageEntry2) ListUtils.getOrNull(intValue + 1, list);
            // Throws NullPointerException on a null locale before any remembered slot is touched.
            this.locale.getClass();
            boolean booleanValue = (Boolean) this.userFlow.getValue();
            ConversationUiState conversationUiState = this.session;
            // changedInstance compares by identity, so a new session object rebuilds the callback
            // even if it equals the old one; changed, used for states and strings, compares by
            // equality.
            boolean sessionChanged = composer.changedInstance(conversationUiState);
            Object sessionSlot = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // The same remember pattern is used throughout: the cached object is rebuilt when a
            // keyed input changed or the slot still holds the EmptySlot.EMPTY sentinel. Slots are
            // positional, so every rememberedValue call must run on each pass in this same order.
            // Adding, dropping or reordering one shifts the slots of every later callback.
            if (sessionChanged || sessionSlot == empty) {
                sessionSlot = new StateCallback(conversationUiState, (byte) 1);
                composer.updateRememberedValue(sessionSlot);
            }
            StateCallback sessionCallback = (StateCallback) sessionSlot;
            StateBox stateBox = this.navigator;
            boolean navigatorChanged = composer.changed(stateBox);
            Object navigatorSlot = composer.rememberedValue();
            if (navigatorChanged || navigatorSlot == empty) {
                navigatorSlot = new MultiCaseFunction3(stateBox, (byte) 2);
                composer.updateRememberedValue(navigatorSlot);
            }
            Function1 navigateCallback = (Function1) navigatorSlot;
            // True when this message's id equals the session's selected highlight id; reading the
            // state here makes this item recompose when the selection moves.
            boolean isHighlighted = UiUtils.areEqual(rawHex, (String) ((MutableState) conversationUiState.highlight.selectedId).getValue());
            MutableState currentUserState = this.currentUserFlow;
            boolean isCurrent = UiUtils.areEqual((String) currentUserState.getValue(), rawHex);
            MutableState authorState = this.authorFlow;
            // The key list must name every value the updater captures, or the cached lambda keeps
            // stale references; here those are rawHex and the three flows.
            boolean changed = composer.changed(authorState) | composer.changed(currentUserState) | composer.changed(rawHex);
            MutableState replyState = this.replyFlow;
            boolean changed2 = changed | composer.changed(replyState);
            Object updaterSlot = composer.rememberedValue();
            if (changed2 || updaterSlot == empty) {
                // Mode byte 1. A second SearchStateUpdater further down takes the same flows in
                // another order with mode 0, so the two are distinct callbacks in distinct slots.
                updaterSlot = new SearchStateUpdater(rawHex, authorState, currentUserState, replyState, (byte) 1);
                composer.updateRememberedValue(updaterSlot);
            }
            Function1 searchStateUpdater = (Function1) updaterSlot;
            boolean changed3 = composer.changed(currentUserState) | composer.changed(rawHex) | composer.changed(replyState);
            Object typedSlot = composer.rememberedValue();
            if (changed3 || typedSlot == empty) {
                typedSlot = new TypedLambda(rawHex, currentUserState, replyState, (byte) 2);
                composer.updateRememberedValue(typedSlot);
            }
            Function1 typedLambda = (Function1) typedSlot;
            Map map = this.deletions;
            boolean containsKey = map.containsKey(rawHex);
            MutableState zapFlowState = this.zapFlow;
            State zapValueState = this.zapState;
            boolean z;
            // Set only when the id is in deletions, zapState holds no PendingZap and the flag read
            // from zapFlow is false. For example, an id present in deletions while a PendingZap is
            // held gives false.
            if (containsKey && (PendingZap) zapValueState.getValue() == null && !ConversationTimelineKt.getFlagState(zapFlowState)) {
                z = true;
            } else {
                z = false;
            }
            MessageCache messageCache = this.zapMap;
            boolean containsKey2 = messageCache.containsKey(rawHex);
            // Keys cover all five captured values: both zap states, zapMap, the id, and deletions
            // by identity.
            boolean changed4 = composer.changed(zapValueState) | composer.changed(zapFlowState) | composer.changed(messageCache) | composer.changed(rawHex) | composer.changedInstance(map);
            Object zapSlot = composer.rememberedValue();
            if (changed4 || zapSlot == empty) {
                ZapStateUpdater zapStateUpdater = new ZapStateUpdater(messageCache, rawHex, this.deletions, this.zapState, this.zapFlow);
                composer.updateRememberedValue(zapStateUpdater);
                zapSlot = zapStateUpdater;
            }
            Function0 zapCallback = (Function0) zapSlot;
            MutableState mutedState = this.mutedFlow;
            // Muting is matched on the entry's key rather than on its hex id.
            boolean isMuted = UiUtils.areEqual((String) mutedState.getValue(), messageEntry2.key);
            boolean changed5 = composer.changed(authorState) | composer.changed(currentUserState) | composer.changed(replyState);
            GroupBinder groupBinder = this.relayPolicy;
            boolean changed6 = changed5 | composer.changedInstance(groupBinder);
            AccountManager accountManager = this.settings;
            boolean changed7 = changed6 | composer.changedInstance(accountManager);
            ChatController chatController = this.theme;
            boolean changed8 = changed7 | composer.changedInstance(chatController);
            SyncStateController syncStateController = this.mediaPolicy;
            boolean changed9 = changed8 | composer.changedInstance(syncStateController);
            LazyListState listState = this.contactFlow;
            // The menu callback captures eleven values, and every one is keyed. authorFlow, theme
            // and pinnedFlow are keyed through authorState, chatController and pinnedState, which
            // hold the same references.
            boolean changed10 = changed9 | composer.changed(listState) | composer.changed(mutedState) | composer.changed(messageEntry2);
            MutableState pinnedState = this.pinnedFlow;
            boolean changed11 = changed10 | composer.changed(pinnedState);
            Object menuSlot = composer.rememberedValue();
            if (changed11 || menuSlot == empty) {
                menuSlot = new MessageMenuCallback(groupBinder, accountManager, this.theme, syncStateController, messageEntry2, this.authorFlow, currentUserState, replyState, listState, mutedState, this.pinnedFlow);
                composer.updateRememberedValue(menuSlot);
            }
            Function1 menuCallback = (Function1) menuSlot;
            boolean changed12 = composer.changed(pinnedState) | composer.changed(mutedState) | composer.changed(listState) | composer.changedInstance(this.expandedIds) | composer.changed(this.clipboard) | composer.changed(messageCache);
            boolean changed13 = composer.changedInstance(this.pendingIds) | changed12 | composer.changedInstance(this.selectedIds) | composer.changedInstance(this.drafts);
            Object selectionSlot = composer.rememberedValue();
            // Rebuilt when any of its nine captured values changes. pendingIds, selectedIds,
            // expandedIds and drafts are compared by identity, so changing their contents in place
            // does not rebuild it.
            if (changed13 || selectionSlot == empty) {
                MutableFloatState filter = this.clipboard;
                Map draftMap = this.drafts;
                MutableState pinned = this.pinnedFlow;
                List pending = this.pendingIds;
                Set selected = this.selectedIds;
                Set expanded = this.expandedIds;
                selectionSlot = new ScaleUpdateCallback(pinned, listState, messageCache, pending, selected, mutedState, expanded, filter, draftMap);
                composer.updateRememberedValue(selectionSlot);
            }
            Function1 selectionCallback = (Function1) selectionSlot;
            boolean changed14 = composer.changed(mutedState) | composer.changed(pinnedState) | composer.changed(messageCache) | composer.changedInstance(syncStateController) | composer.changedInstance(chatController) | composer.changed(listState);
            Object toggleSlot = composer.rememberedValue();
            if (changed14 || toggleSlot == empty) {
                // Mode 0. The mode 1 instance below has identical keys and captures but occupies
                // its own slot.
                toggleSlot = new MessageToggleCallback(messageCache, syncStateController, mutedState, this.pinnedFlow, this.theme, listState, (byte) 0);
                composer.updateRememberedValue(toggleSlot);
            }
            Function0 toggleCallback = (Function0) toggleSlot;
            boolean changed15 = composer.changed(mutedState) | composer.changed(pinnedState) | composer.changed(messageCache) | composer.changedInstance(syncStateController) | composer.changedInstance(chatController) | composer.changed(listState);
            Object toggleSlot2 = composer.rememberedValue();
            if (changed15 || toggleSlot2 == empty) {
                toggleSlot2 = new MessageToggleCallback(messageCache, syncStateController, mutedState, this.pinnedFlow, this.theme, listState, (byte) 1);
                composer.updateRememberedValue(toggleSlot2);
            }
            Function0 toggleCallback2 = (Function0) toggleSlot2;
            MutableState groupsState = this.groupsFlow;
            // Plain reads: groups comes from groupsFlow and tags from the tag source each time the
            // body runs, with no caching.
            List groups = (List) groupsState.getValue();
            TagSource source = this.tagSource;
            List tags = source.tags();
            boolean tagSourceChanged = composer.changedInstance(source);
            Object tagSlot = composer.rememberedValue();
            if (tagSourceChanged || tagSlot == empty) {
                tagSlot = new MultiCaseFunction3(source, (byte) 1);
                composer.updateRememberedValue(tagSlot);
            }
            Function1 tagCallback = (Function1) tagSlot;
            boolean isAuthor = UiUtils.areEqual((String) authorState.getValue(), rawHex);
            boolean changed16 = composer.changed(currentUserState) | composer.changed(replyState) | composer.changed(authorState) | composer.changed(rawHex);
            Object replySlot = composer.rememberedValue();
            if (changed16 || replySlot == empty) {
                // Same class and flows as the earlier updater, but ordered currentUser, reply,
                // author and with mode 0, which gives a separate callback.
                SearchStateUpdater replyUpdater = new SearchStateUpdater(rawHex, currentUserState, replyState, authorState, (byte) 0);
                composer.updateRememberedValue(replyUpdater);
                replySlot = replyUpdater;
            }
            Function1 replyCallback = (Function1) replySlot;
            MutableState listStateFlow = this.listFlow;
            boolean listChanged = composer.changed(listStateFlow);
            CoroutineScope coroutineScope2 = this.linkHandler;
            boolean changed17 = listChanged | composer.changedInstance(coroutineScope2) | composer.changed(groupsState);
            Context context = this.appContext;
            boolean changed18 = changed17 | composer.changedInstance(context);
            Object linkSlot = composer.rememberedValue();
            if (changed18 || linkSlot == empty) {
                // Four-argument form with no mode byte; this callback and the KindedLambda1 below
                // are keyed on the same four inputs.
                linkSlot = new SearchStateUpdater(coroutineScope2, listStateFlow, context, groupsState);
                composer.updateRememberedValue(linkSlot);
            }
            Function1 linkCallback = (Function1) linkSlot;
            boolean changed19 = composer.changed(listStateFlow) | composer.changedInstance(coroutineScope2) | composer.changed(groupsState) | composer.changedInstance(context);
            Object kindedSlot = composer.rememberedValue();
            if (changed19 || kindedSlot == empty) {
                KindedLambda1 kindedLambda1 = new KindedLambda1(coroutineScope2, listStateFlow, context, groupsState, (byte) 1);
                composer.updateRememberedValue(kindedLambda1);
                kindedSlot = kindedLambda1;
            }
            Function0 kindedCallback = (Function0) kindedSlot;
            boolean sessionChanged2 = composer.changedInstance(conversationUiState);
            // The six keys match the share callback's six captured values: session, link scope,
            // controller, account manager, sync controller and list state.
            boolean changed20 = composer.changedInstance(coroutineScope2) | sessionChanged2 | composer.changedInstance(chatController) | composer.changedInstance(accountManager) | composer.changedInstance(syncStateController) | composer.changed(listState);
            Object shareSlot = composer.rememberedValue();
            if (changed20 || shareSlot == empty) {
                CoroutineScope handler = this.linkHandler;
                ChatController controller = this.theme;
                MessageShareCallback shareCallback = new MessageShareCallback(conversationUiState, handler, controller, accountManager, syncStateController, listState);
                composer.updateRememberedValue(shareCallback);
                shareSlot = shareCallback;
            }
            Function1 shareCallback2 = (Function1) shareSlot;
            MessageActions info = this.mentionInfo;
            // entries and active are read directly each time; only the group callback below is
            // remembered.
            List list3 = info.entries;
            boolean z2 = info.active;
            GroupConfig groupConfig = groupBinder.config;
            boolean changed21 = composer.changedInstance(groupBinder) | composer.changedInstance(accountManager) | composer.changedInstance(chatController);
            Object groupSlot = composer.rememberedValue();
            if (changed21 || groupSlot == empty) {
                groupSlot = new TypedLambda(groupBinder, accountManager, chatController, (byte) 1);
                composer.updateRememberedValue(groupSlot);
            }
            Function1 groupCallback = (Function1) groupSlot;
            ChatControllerCompanion messagePattern = ChatController.Companion;
            // Arguments are positional and must follow renderMessageItem's parameter order, with
            // the composer and the flags value last.
            MessageStatusUi.renderMessageItem(messageEntry2, previousEntry, nextEntry, this.locale, this.pageSize, booleanValue, this.accountPubkey, sessionCallback, accountManager, this.theme, navigateCallback, this.scope, this.content, this.dispatcher, isHighlighted, this.isCompact, isCurrent, searchStateUpdater, typedLambda, z, containsKey2, zapCallback, isMuted, menuCallback, selectionCallback, toggleCallback, toggleCallback2, groups, tags, tagCallback, isAuthor, replyCallback, linkCallback, kindedCallback, shareCallback2, this.formatter, this.onAction, list3, z2, this.showAvatars, this.layoutConfig, groupConfig, groupCallback, composer, 1207959552);
            composer.endReplaceGroup();
        } else {
            // A skipped item keeps its previous output; no state is read and no slot is touched.
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
