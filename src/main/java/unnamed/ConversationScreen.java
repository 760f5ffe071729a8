/*
 * Draws the body of a conversation screen inside a Compose Box scope, picking one content for the
 * current state and then, separately, a full-box dismiss area when the close handler is enabled.
 * The content is chosen by a fixed cascade: the backfill error first, then the full-screen error,
 * the invite header, the membership error, two loading indicators, the recovery placeholder and
 * the empty state, with the message list as the last case. The list case adds overlays: a loading
 * indicator, seeded tail recovery content, a scroll tracker and floating jump buttons. Every
 * callback handed to a child is cached in the composer's slot table and rebuilt only when one of
 * its inputs reports a change. The values come from the fields, which the constructor sets once;
 * invoke reads them on each recomposition and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import dev.ipf.whitenoise.android.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableLongState;
import kotlin.reflect.KFunction;

/**
 * Box content of the conversation screen.
 *
 * Shows a load error, a loading or empty placeholder, or the message list with its overlays
 * (recovery content, jump-to-mention and jump-to-newest buttons), plus a dismiss area while
 * the close handler is enabled.
 */
public final class ConversationScreen implements TriFunction {
    /**
     * Read for backfillNoProgress, which outranks every other content, and for showEmptyState; it
     * is also captured by the retry actions, the list content and the jump-to-mention action.
     */
    public final ConversationUiState chatState;
    /**
     * Only ScreenMode.FullScreen changes the branch, to the controller's full-screen error; the
     * ordinal is also one of the list content's invalidation inputs.
     */
    public final ScreenMode layoutMode;
    /**
     * Supplies the group flags, the loading, syncing and recovery flags, the member count and the
     * errors that drive the branch cascade; it is captured by most remembered actions.
     */
    public final ChatController conversation;
    /**
     * Despite its name, this is the coroutine scope captured by the full-screen retry, the
     * membership join, the list content and both jump actions.
     */
    public final CoroutineScope listState;
    /**
     * Whether this list is empty decides most branches: the invite header, both loading
     * indicators, the recovery placeholder, the empty state and the transcript tag.
     */
    public final List messages;
    /**
     * When true and the invite case does not apply, the membership-unavailable error replaces
     * everything below it; in the list branch it also hides the overlay loading indicator.
     */
    public final boolean isCompact;
    /**
     * Only compared with zero: any nonzero value allows the first loading indicator when the other
     * conditions hold.
     */
    public final long timeoutMillis;
    /**
     * Gates the transcript tag, the scroll tracker and the floating controls, and is the key of
     * the three SwitchLambda modifiers; when true it also blocks the first loading indicator.
     */
    public final boolean isAtBottom;
    /**
     * Captured with scrollFlag into the ActionTask handed to the lone-member empty-group prompt.
     */
    public final MutableState onAction;
    public final MutableState scrollFlag;
    /**
     * While isEnabled() is true, a dismiss area that matches the parent size is drawn over
     * whatever content was chosen.
     */
    public final BooleanStateHolder closeHandler;
    /**
     * Resolves the invite label to text; it is passed to the recovery section, the list content
     * and the jump-to-mention action.
     */
    public final AccountManager stringResolver;
    /**
     * Captured with scrollAnchorEnd into the list's scroll callback; this start anchor alone also
     * goes to the list content.
     */
    public final MutableFloatState scrollAnchorStart;
    public final MutableFloatState scrollAnchorEnd;
    /**
     * Its followPaused state shows the resume button; it is captured by the scroll callback and
     * the list content, and its resumeFollow method backs the resume action.
     */
    public final GroupBinder followController;
    /**
     * Holds a Dp value; the list's bottom content padding is this value plus 8.
     */
    public final MutableState bottomInsetState;
    /**
     * Scroll state of the LazyColumn, shared with the scroll tracker and both jump actions so that
     * they act on the same list.
     */
    public final LazyListState inputState;
    /**
     * This field and those that follow, through sendState, are both arguments to
     * ConversationLoadContent and inputs of its invalidation check.
     */
    public final Locale locale;
    public final int themeVariant;
    public final MutableState titleState;
    public final String conversationTitle;
    public final StateBox avatarSource;
    public final EventFetcher composerState;
    public final Function4 onSend;
    public final Color backgroundColor;
    /**
     * Besides feeding the list content, a true value hides the floating controls even when
     * isAtBottom is true.
     */
    public final boolean isCompactLayout;
    public final MutableState reactionsState;
    public final MutableState draftState;
    public final MutableState typingState;
    public final Map userNames;
    public final MutableState unreadState;
    public final MutableState selectionState;
    public final MessageCache navigator;
    public final MutableState pinnedState;
    /**
     * Also captured by the jump-to-mention and jump-to-newest actions.
     */
    public final SyncStateController mentionHandler;
    public final MutableState attachmentsState;
    public final Set expandedIds;
    public final List participants;
    public final Set selectedIds;
    public final Map messageDrafts;
    public final MutableState networkState;
    public final KeyboardController keyboardController;
    public final MutableState highlightState;
    public final Context appContext;
    /**
     * Compared through its ordinal in the list content check.
     */
    public final BubbleStyle bubbleStyle;
    public final Function0 onLongPress;
    public final MessageActions messageActions;
    public final boolean isEditable;
    public final SessionController sendState;
    /**
     * Holds a Boolean; true hides the overlay loading indicator, and its value is passed to the
     * seeded tail recovery content.
     */
    public final MutableState isLoading;
    /**
     * Captured with isLoading into the ActionTask passed to the seeded tail recovery content.
     */
    public final MutableLongState loadingCallback;
    /**
     * Handed to ScrollTracker, which runs only while isAtBottom is true.
     */
    public final State scrollToEnd;
    /**
     * Holds a List; its size is the mention count, and a count above zero shows the
     * jump-to-mention surface with that count.
     */
    public final State mentionsFlow;
    /**
     * Captured into the jump-to-mention action, and a change to it rebuilds that action.
     */
    public final MutableState mentionsState;
    /**
     * When true, the jump-to-newest button is left out of the floating controls.
     */
    public final boolean isInputHidden;
    /**
     * Captured with typingIndicator into the jump-to-newest action; a change to either rebuilds
     * it.
     */
    public final MutableState errorState;
    public final MutableState typingIndicator;
    /**
     * Holds a Number whose int value is the count shown on the jump-to-newest button.
     */
    public final State unreadCountFlow;

    /**
     * Stores each argument unchanged and checks none of them; because all fields are final, new
     * inputs require a new instance.
     */
    public ConversationScreen(ConversationUiState chatState, ScreenMode layoutMode, ChatController conversation,
            CoroutineScope listState, List messages, boolean isCompact, long timeoutMillis, boolean isAtBottom,
            MutableState onAction, MutableState scrollFlag, BooleanStateHolder closeHandler,
            AccountManager stringResolver, MutableFloatState scrollAnchorStart, MutableFloatState scrollAnchorEnd,
            GroupBinder followController, MutableState bottomInsetState, LazyListState inputState, Locale locale,
            int themeVariant, MutableState titleState, String conversationTitle, StateBox avatarSource,
            EventFetcher composerState, Function4 onSend, Color backgroundColor, boolean isCompactLayout,
            MutableState reactionsState, MutableState draftState, MutableState typingState, Map userNames,
            MutableState unreadState, MutableState selectionState, MessageCache navigator,
            MutableState pinnedState, SyncStateController mentionHandler, MutableState attachmentsState,
            Set expandedIds, List participants, Set selectedIds, Map messageDrafts, MutableState networkState,
            KeyboardController keyboardController, MutableState highlightState, Context appContext,
            BubbleStyle bubbleStyle, Function0 onLongPress, MessageActions messageActions, boolean isEditable,
            SessionController sendState, MutableState isLoading, MutableLongState loadingCallback,
            State scrollToEnd, State mentionsFlow, MutableState mentionsState,
            boolean isInputHidden, MutableState errorState, MutableState typingIndicator,
            State unreadCountFlow) {
        this.chatState = chatState;
        this.layoutMode = layoutMode;
        this.conversation = conversation;
        this.listState = listState;
        this.messages = messages;
        this.isCompact = isCompact;
        this.timeoutMillis = timeoutMillis;
        this.isAtBottom = isAtBottom;
        this.onAction = onAction;
        this.scrollFlag = scrollFlag;
        this.closeHandler = closeHandler;
        this.stringResolver = stringResolver;
        this.scrollAnchorStart = scrollAnchorStart;
        this.scrollAnchorEnd = scrollAnchorEnd;
        this.followController = followController;
        this.bottomInsetState = bottomInsetState;
        this.inputState = inputState;
        this.locale = locale;
        this.themeVariant = themeVariant;
        this.titleState = titleState;
        this.conversationTitle = conversationTitle;
        this.avatarSource = avatarSource;
        this.composerState = composerState;
        this.onSend = onSend;
        this.backgroundColor = backgroundColor;
        this.isCompactLayout = isCompactLayout;
        this.reactionsState = reactionsState;
        this.draftState = draftState;
        this.typingState = typingState;
        this.userNames = userNames;
        this.unreadState = unreadState;
        this.selectionState = selectionState;
        this.navigator = navigator;
        this.pinnedState = pinnedState;
        this.mentionHandler = mentionHandler;
        this.attachmentsState = attachmentsState;
        this.expandedIds = expandedIds;
        this.participants = participants;
        this.selectedIds = selectedIds;
        this.messageDrafts = messageDrafts;
        this.networkState = networkState;
        this.keyboardController = keyboardController;
        this.highlightState = highlightState;
        this.appContext = appContext;
        this.bubbleStyle = bubbleStyle;
        this.onLongPress = onLongPress;
        this.messageActions = messageActions;
        this.isEditable = isEditable;
        this.sendState = sendState;
        this.isLoading = isLoading;
        this.loadingCallback = loadingCallback;
        this.scrollToEnd = scrollToEnd;
        this.mentionsFlow = mentionsFlow;
        this.mentionsState = mentionsState;
        this.isInputHidden = isInputHidden;
        this.errorState = errorState;
        this.typingIndicator = typingIndicator;
        this.unreadCountFlow = unreadCountFlow;
    }

    /**
     * Called by Compose with the BoxScope, the Composer and the changed flags. It performs no work
     * when the composer allows skipping, and otherwise emits exactly one content branch followed
     * by the dismiss area check.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // These four node setters are applied through updateIfChanged, in the same order (measure
        // policy, locals, key hash, modifier), each time a layout node is started below.
        Function2 setModifier = Keys.setModifier;
        Function2 setKeyHash = Keys.setKeyHash;
        Function2 setLocalMap = Keys.setLocalMap;
        Function2 setMeasurePolicy = Keys.setMeasurePolicy;
        // The arguments arrive untyped through TriFunction, and each cast assumes the caller
        // passes a BoxScope, a Composer and an Integer.
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Centre alignment for the boxes that hold the "no messages yet" text.
        BiasAlignment center = ColorSchemes.center;
        // If neither of the bits in 6 is set, the scope's state is recorded: a changed scope adds
        // 4 and an unchanged one adds 2. For example, incoming flags of 0 with an unchanged scope
        // become 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 18. For example, flags 16
        // plus the 2 added above give 18, so the composer may skip; flags of 2 alone give 2, which
        // is not 18, so the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ConversationUiState uiState = chatState;
            // Checked before anything else: when true, the backfill error with a retry is the only
            // content, whatever the mode, messages or flags.
            boolean noProgress = (Boolean) uiState.backfillNoProgress.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // rememberedValue returns this marker when the current slot has never been written.
            // Each remember block below therefore builds its object on first composition, or when
            // an input has changed, and otherwise reuses the stored one.
            Object emptySlot = EmptySlot.MARKER;
            // The recovery placeholder leaves this block with break content, which skips the later
            // empty-state and list checks but still reaches the dismiss area below.
            content: {
                if (noProgress) {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // branches drops the previous branch's remembered slots rather than reusing
                    // them.
                    composer.startReplaceGroup(-49613169);
                    ErrorPresentation error = ConversationTimelineKt.InitialBackfillNoProgressError;
                    // The retry is rebuilt when uiState is a different instance; changedInstance
                    // compares by reference and not by equals.
                    boolean invalid = composer.changedInstance(uiState);
                    Object retry = composer.rememberedValue();
                    if (invalid || retry == emptySlot) {
                        retry = new RetryLoadAction(uiState, (byte) 1);
                        composer.updateRememberedValue(retry);
                    }
                    // The retry is passed as a Function0, which ShowLoadError uses as the retry
                    // action for this error.
                    ConversationTimelineKt.ShowLoadError(error, (Function0) retry, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    ScreenMode fullScreen = ScreenMode.FullScreen;
                    ScreenMode mode = layoutMode;
                    ChatController controller = conversation;
                    CoroutineScope coroutineScope = listState;
                    // Reached only when backfill made progress; FullScreen mode shows the
                    // controller's own error in place of any conversation content.
                    if (mode == fullScreen) {
                        composer.startReplaceGroup(-49598498);
                        ErrorPresentation error = controller.getFullScreenError();
                        // This branch requires the controller to supply a full-screen error; when
                        // it does not, the failure is logged and null is returned without drawing.
                        if (error == null) {
                            Logger2.error("Required value was null.");
                            return null;
                        }
                        // Bitwise | instead of || makes every changed call run, because each call
                        // reads and writes its own slot in order, and skipping one would misalign
                        // the slots that follow.
                        boolean invalid = composer.changedInstance(coroutineScope)
                                | composer.changedInstance(controller) | composer.changedInstance(uiState);
                        Object retry = composer.rememberedValue();
                        if (invalid || retry == emptySlot) {
                            retry = new StateAction(coroutineScope, controller, uiState, (byte) 29);
                            composer.updateRememberedValue(retry);
                        }
                        ConversationTimelineKt.ShowLoadError(error, (Function0) retry, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        // The invite header is shown only when a confirmation is pending and no
                        // messages are loaded; a pending invite with messages falls through to the
                        // later checks.
                        boolean pendingConfirmation = controller.getGroup().getPendingConfirmation();
                        List messageList = messages;
                        AccountManager resolver = stringResolver;
                        if (pendingConfirmation && messageList.isEmpty()) {
                            composer.startReplaceGroup(-49582277);
                            // The account key is resolved from the controller's account state,
                            // then used to find a label in the group; with no label found, the
                            // header receives null text.
                            String key = ChatEditPolicy.resolveKey(controller.accountState,
                                    controller.getAccountKey());
                            String label = ChatEditPolicy.findLabel(controller.getGroup(), key);
                            InviteComposablesKt.InviteHeader(label != null ? resolver.resolve(label) : null,
                                    composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            boolean compact = isCompact;
                            // With isCompact set, membership is treated as unavailable, and the
                            // error's action is a join built from the scope and the controller.
                            if (compact) {
                                composer.startReplaceGroup(-49575127);
                                ErrorPresentation error = ConversationTimelineKt.MembershipUnavailableError;
                                boolean invalid = composer.changedInstance(coroutineScope)
                                        | composer.changedInstance(controller);
                                Object join = composer.rememberedValue();
                                if (invalid || join == emptySlot) {
                                    join = new MembershipJoinAction(coroutineScope, controller, (byte) 0);
                                    composer.updateRememberedValue(join);
                                }
                                ConversationTimelineKt.ShowLoadError(error, (Function0) join, composer, 8);
                                composer.endReplaceGroup();
                            } else {
                                boolean noMessages = messageList.isEmpty();
                                boolean atBottom = isAtBottom;
                                // The first loading indicator needs all four conditions. For
                                // example, no messages, timeoutMillis 5000, nothing loaded yet and
                                // isAtBottom false show it; with timeoutMillis 0 the check falls
                                // through to the syncing test.
                                if (noMessages && (timeoutMillis != 0L && !controller.hasLoadedOnce() && !atBottom)) {
                                    composer.startReplaceGroup(-49561320);
                                    VoiceInteraction.LoadingIndicator(true, null, 300L, composer, 390, 2);
                                    composer.endReplaceGroup();
                                } else if (messageList.isEmpty() && controller.isSyncing()) {
                                    composer.startReplaceGroup(-49552841);
                                    VoiceInteraction.LoadingIndicator(true, null, 0L, composer, 6, 6);
                                    composer.endReplaceGroup();
                                } else {
                                    // The recovery block applies only to an empty list; a
                                    // non-empty list skips it and goes straight to the empty-state
                                    // test.
                                    boolean stillEmpty = messageList.isEmpty();
                                    Function0 nodeFactory = Constants.nodeFactory;
                                    recovery: {
                                        if (stillEmpty) {
                                            // Recovery is shown when it is in progress, or when a
                                            // non-null status needs recovery. For example,
                                            // recoveryInProgress false with a null status breaks
                                            // out to the empty-state test.
                                            if (!(Boolean) controller.recoveryInProgress.getValue()) {
                                                GroupRecoveryStatusFfi status = controller.getRecoveryStatus();
                                                if (status == null || !GroupRecoveryUi.needsRecovery(status)) {
                                                    break recovery;
                                                }
                                            }
                                            // Empty conversation that is recovering: recovery status above a placeholder.
                                            composer.startReplaceGroup(-49542202);
                                            Modifier fillMaxSize = PaddingModifiers.fillMaxSize;
                                            // A centred column holds the recovery status section
                                            // above a fill-size box with the centred "no messages
                                            // yet" text.
                                            MeasurePolicy columnPolicy = ColorProvider.columnMeasurePolicy(
                                                    Arrangement2.center, ColorSchemes.centerHorizontally, composer, 0);
                                            // Each layout node follows the same sequence: read the
                                            // key hash, locals and modifier, start a reusable
                                            // node, create it while inserting or reuse it
                                            // otherwise, apply the four setters, emit children,
                                            // then end the node.
                                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                            Modifier materialized = BoxModifierFactory.withComposedModifierGroup(composer,
                                                    fillMaxSize);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                                            CoroutineTimeouts.updateIfChanged(setLocalMap, composer, localMap);
                                            Formatter2.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                            CoroutineTimeouts.updateIfChanged(setModifier, composer, materialized);
                                            // Emitted as the column's first child, before the text
                                            // box opens.
                                            GroupRecoveryUi.RecoveryStatusSection(72, controller, composer, resolver);
                                            // This box is nested inside the column, because it is
                                            // started before the column's endNode is called.
                                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center,
                                                    false);
                                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                                            Modifier boxModifier = BoxModifierFactory.withComposedModifierGroup(composer,
                                                    fillMaxSize);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                                            CoroutineTimeouts.updateIfChanged(setLocalMap, composer, boxLocalMap);
                                            Formatter2.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                                            CoroutineTimeouts.updateIfChanged(setModifier, composer, boxModifier);
                                            // The colour comes from the theme local's
                                            // secondaryText, read at this point in composition.
                                            TextComposables.Text(
                                                    NotificationUiHelpers.getStringRes(R.string.no_messages_yet, composer),
                                                    null,
                                                    ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.secondaryText,
                                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                                    262138);
                                            // The first endNode closes the inner box and the
                                            // second closes the column; reversing the order or
                                            // dropping one would corrupt the node tree.
                                            composer.endNode();
                                            composer.endNode();
                                            composer.endReplaceGroup();
                                            // Skips the empty-state and list branches, which would
                                            // otherwise also run for this empty list.
                                            break content;
                                        }
                                    }
                                    // The empty state requires an empty list, no older, newer,
                                    // refresh or sync load in progress, and showEmptyState set in
                                    // the UI state; any running load falls through to the list
                                    // branch.
                                    if (messageList.isEmpty() && !controller.isLoadingOlder()
                                            && !controller.isLoadingNewer() && !controller.isRefreshing()
                                            && !controller.isSyncing() && (Boolean) uiState.showEmptyState.getValue()) {
                                        composer.startReplaceGroup(-1535003810);
                                        boolean canInvite = controller.canInvite();
                                        boolean admin = controller.isAdmin();
                                        boolean active = controller.isGroupActive();
                                        int memberCount = controller.getMemberCount();
                                        // The invite prompt requires all four conditions together
                                        // with memberCount exactly 1. For example, an active admin
                                        // who can invite but whose group has 2 members gets the
                                        // plain text instead.
                                        if (canInvite && admin && active && memberCount == 1) {
                                            composer.startReplaceGroup(-1534636770);
                                            MutableState action = onAction;
                                            boolean invalid = composer.changed(action);
                                            MutableState flag = scrollFlag;
                                            // Bitwise | again makes both changed calls run before
                                            // the slot is read.
                                            boolean promptInvalid = invalid | composer.changed(flag);
                                            Object prompt = composer.rememberedValue();
                                            if (promptInvalid || prompt == emptySlot) {
                                                prompt = new ActionTask(action, flag, (byte) 25);
                                                composer.updateRememberedValue(prompt);
                                            }
                                            ScrollHelpers.EmptyGroupPrompt((Function0) prompt, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            // Only a single centred box with the "no messages yet"
                                            // text is drawn here, so only one endNode is needed
                                            // before the group closes.
                                            composer.startReplaceGroup(-1534345122);
                                            Modifier fillMaxSize = PaddingModifiers.fillMaxSize;
                                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center,
                                                    false);
                                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                            Modifier materialized = BoxModifierFactory.withComposedModifierGroup(composer,
                                                    fillMaxSize);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                                            CoroutineTimeouts.updateIfChanged(setLocalMap, composer, localMap);
                                            Formatter2.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                            CoroutineTimeouts.updateIfChanged(setModifier, composer, materialized);
                                            TextComposables.Text(
                                                    NotificationUiHelpers.getStringRes(R.string.no_messages_yet, composer),
                                                    null,
                                                    ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.secondaryText,
                                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                                    262138);
                                            composer.endNode();
                                            composer.endReplaceGroup();
                                        }
                                        // Closes the outer empty-state group, which wraps both the
                                        // prompt case and the text case.
                                        composer.endReplaceGroup();
                                    } else {
                                        // The list case, also reached by an empty list when
                                        // showEmptyState is false or a load is running; the box is
                                        // aligned to the top start.
                                        composer.startReplaceGroup(-49461030);
                                        Modifier fillMaxSize = PaddingModifiers.fillMaxSize;
                                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                                ColorSchemes.topStart, false);
                                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                        Modifier materialized = BoxModifierFactory.withComposedModifierGroup(composer,
                                                fillMaxSize);
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                                        CoroutineTimeouts.updateIfChanged(setLocalMap, composer, localMap);
                                        Formatter2.applyKeyHash(keyHash, composer, setKeyHash, composer);
                                        CoroutineTimeouts.updateIfChanged(setModifier, composer, materialized);
                                        // The list's base modifier is the fill-size modifier with
                                        // a padding of 12 applied through BuildersKt.padding.
                                        Modifier padded = BuildersKt.padding(fillMaxSize, 12.0F, 0.0F, 2);
                                        // Each of the three SwitchLambda modifiers is keyed on
                                        // atBottom separately, because each remember block uses
                                        // its own slot and needs its own changed call.
                                        boolean drawInvalid = composer.changed(atBottom);
                                        Object drawLambda = composer.rememberedValue();
                                        if (drawInvalid || drawLambda == emptySlot) {
                                            drawLambda = new SwitchLambda((byte) 2, atBottom);
                                            composer.updateRememberedValue(drawLambda);
                                        }
                                        Modifier drawn = ComposableLambdaFactory.withDrawing(padded,
                                                (Function1) drawLambda);
                                        boolean layerInvalid = composer.changed(atBottom);
                                        Object layerLambda = composer.rememberedValue();
                                        if (layerInvalid || layerLambda == emptySlot) {
                                            layerLambda = new SwitchLambda((byte) 3, atBottom);
                                            composer.updateRememberedValue(layerLambda);
                                        }
                                        Modifier layered = IntUtils.withLayer(drawn, (Function1) layerLambda);
                                        boolean semanticsInvalid = composer.changed(atBottom);
                                        Object semanticsLambda = composer.rememberedValue();
                                        if (semanticsInvalid || semanticsLambda == emptySlot) {
                                            semanticsLambda = new SwitchLambda((byte) 4, atBottom);
                                            composer.updateRememberedValue(semanticsLambda);
                                        }
                                        Modifier tagged = ModifierExtensions.applyContentModifierWithFlag(layered, false,
                                                (Function1) semanticsLambda);
                                        // Inside this branch the list may still be empty, so the
                                        // transcript tag needs both conditions. For example,
                                        // atBottom true with zero messages leaves the tag off.
                                        boolean transcriptVisible = atBottom && !messageList.isEmpty();
                                        if (transcriptVisible) {
                                            tagged = ChatSupport.withTag(tagged,
                                                    "performance.conversation_transcript_visible");
                                        }
                                        MutableFloatState anchorStart = scrollAnchorStart;
                                        boolean anchorStartChanged = composer.changed(anchorStart);
                                        MutableFloatState anchorEnd = scrollAnchorEnd;
                                        boolean anchorsChanged = anchorStartChanged | composer.changed(anchorEnd);
                                        GroupBinder follow = followController;
                                        // The scroll callback is rebuilt when either anchor state
                                        // or the follow controller changes.
                                        boolean callbackInvalid = anchorsChanged | composer.changedInstance(follow);
                                        Object scrollCallback = composer.rememberedValue();
                                        if (callbackInvalid || scrollCallback == emptySlot) {
                                            scrollCallback = new DispatchFunction(follow, anchorStart, anchorEnd,
                                                    (byte) 20);
                                            composer.updateRememberedValue(scrollCallback);
                                        }
                                        // The callback is attached last, on top of the padding,
                                        // drawing, layer, semantics and optional tag.
                                        Modifier listModifier = ChatSupport.withCallback(tagged,
                                                (Function1) scrollCallback);
                                        SpacedArrangement arrangement = LayoutUtils.defaultInsets;
                                        // Only the bottom padding is set from the inset. For
                                        // example, an inset of 16 dp gives a bottom padding of 24
                                        // dp.
                                        PaddingValues contentPadding = BuildersKt.contentPadding(0.0F, 0.0F, 0.0F,
                                                ((Dp) bottomInsetState.getValue()).getValue() + 8.0F, 7);
                                        // Every input of the list content must be checked, in this order.
                                        boolean contentInvalid = composer.changedInstance(controller)
                                                | composer.changedInstance(resolver);
                                        // Enums are checked by ordinal as ints; the other inputs
                                        // use changed, which compares by equals, or
                                        // changedInstance, which compares by reference.
                                        contentInvalid = composer.changed(mode.ordinal()) | contentInvalid
                                                | composer.changedInstance(coroutineScope)
                                                | composer.changedInstance(messageList);
                                        contentInvalid |= composer.changed(locale);
                                        contentInvalid |= composer.changed(themeVariant);
                                        contentInvalid |= composer.changed(titleState);
                                        contentInvalid = contentInvalid | composer.changed(conversationTitle)
                                                | composer.changedInstance(uiState);
                                        contentInvalid |= composer.changed(avatarSource);
                                        contentInvalid |= composer.changedInstance(composerState);
                                        contentInvalid |= composer.changedInstance(onSend);
                                        contentInvalid |= composer.changed(backgroundColor);
                                        contentInvalid |= composer.changed(isCompactLayout);
                                        contentInvalid |= composer.changed(reactionsState);
                                        contentInvalid |= composer.changed(draftState);
                                        contentInvalid |= composer.changed(typingState);
                                        contentInvalid |= composer.changedInstance(userNames);
                                        contentInvalid |= composer.changed(unreadState);
                                        contentInvalid |= composer.changed(selectionState);
                                        contentInvalid |= composer.changed(navigator);
                                        contentInvalid = contentInvalid | composer.changed(pinnedState)
                                                | composer.changedInstance(follow);
                                        contentInvalid |= composer.changedInstance(mentionHandler);
                                        contentInvalid |= composer.changed(inputState);
                                        contentInvalid |= composer.changed(attachmentsState);
                                        contentInvalid = contentInvalid | composer.changedInstance(expandedIds)
                                                | composer.changed(anchorStart);
                                        contentInvalid |= composer.changedInstance(participants);
                                        contentInvalid |= composer.changedInstance(selectedIds);
                                        contentInvalid |= composer.changedInstance(messageDrafts);
                                        contentInvalid |= composer.changed(networkState);
                                        contentInvalid |= composer.changedInstance(keyboardController);
                                        contentInvalid |= composer.changed(highlightState);
                                        contentInvalid |= composer.changedInstance(appContext);
                                        contentInvalid |= composer.changed(bubbleStyle.ordinal());
                                        contentInvalid |= composer.changed(onLongPress);
                                        contentInvalid |= composer.changedInstance(messageActions);
                                        contentInvalid |= composer.changed(isEditable);
                                        contentInvalid |= composer.changed(sendState);
                                        // The constructor below takes its arguments in its own
                                        // order, which is not the check order; adding an input
                                        // requires both a new check and a new argument.
                                        Object listContent = composer.rememberedValue();
                                        if (contentInvalid || listContent == emptySlot) {
                                            listContent = new ConversationLoadContent(controller, mode, messageList,
                                                    resolver, coroutineScope, locale, themeVariant, conversationTitle,
                                                    uiState, avatarSource, composerState, onSend, backgroundColor,
                                                    isCompactLayout, draftState, reactionsState, typingState, userNames,
                                                    navigator, unreadState, selectionState, follow, mentionHandler,
                                                    inputState, pinnedState, attachmentsState, expandedIds, anchorStart,
                                                    participants, selectedIds, messageDrafts, keyboardController,
                                                    highlightState, networkState, appContext, bubbleStyle, onLongPress,
                                                    messageActions, isEditable, sendState, titleState);
                                            composer.updateRememberedValue(listContent);
                                        }
                                        // LazyColumn shares inputState with the scroll tracker and
                                        // jump actions, and emits items through the remembered
                                        // list content.
                                        ComposableLambdaFactory.LazyColumn(listModifier, inputState, contentPadding,
                                                arrangement, null, null, false, null, (Function1) listContent, composer,
                                                0, 488);
                                        MutableState loading = isLoading;
                                        // The overlay indicator is shown only when all three
                                        // values are false. For example, atBottom false, compact
                                        // false and isLoading false show it; isLoading true hides
                                        // it.
                                        VoiceInteraction.LoadingIndicator(
                                                !atBottom && !compact && !(Boolean) loading.getValue(), null, 300L,
                                                composer, 384, 2);
                                        // The value is read here and passed separately, while the
                                        // state object itself is captured into the recovery
                                        // action.
                                        boolean loadingValue = (Boolean) loading.getValue();
                                        boolean loadingChanged = composer.changed(loading);
                                        MutableLongState callback = loadingCallback;
                                        boolean recoveryInvalid = loadingChanged | composer.changed(callback);
                                        Object recoveryAction = composer.rememberedValue();
                                        if (recoveryInvalid || recoveryAction == emptySlot) {
                                            recoveryAction = new ActionTask(loading, callback, (byte) 26);
                                            composer.updateRememberedValue(recoveryAction);
                                        }
                                        ConversationRecovery.seededTailRecoveryContent(0, (Function0) recoveryAction,
                                                composer, null, loadingValue);
                                        // The else branch opens an empty group so that both
                                        // outcomes keep the same group structure between
                                        // recompositions.
                                        if (atBottom) {
                                            composer.startReplaceGroup(1932174084);
                                            ScrollHelpers.ScrollTracker(inputState, scrollToEnd, composer, 6);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1932388387);
                                            composer.endReplaceGroup();
                                        }
                                        // The floating controls need atBottom true and
                                        // isCompactLayout false.
                                        if (atBottom && !isCompactLayout) {
                                            // Floating controls in the bottom corner of the list.
                                            composer.startReplaceGroup(1932673060);
                                            // The controls column is aligned to the box's bottom
                                            // end with a padding of 12, and its children are
                                            // spaced by 8 and aligned to the end.
                                            Modifier controlsModifier = BuildersKt.paddingAll(
                                                    Wrappers.INSTANCE.align(modifier, ColorSchemes.bottomEnd), 12.0F);
                                            HorizontalBias2 end = ColorSchemes.end;
                                            MeasurePolicy controlsPolicy = ColorProvider.columnMeasurePolicy(
                                                    Arrangement2.spacedBy(8.0F), end,
                                                    composer, 54);
                                            int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                            CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
                                            Modifier controlsMaterialized = BoxModifierFactory
                                                    .withComposedModifierGroup(composer, controlsModifier);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer,
                                                    controlsPolicy);
                                            CoroutineTimeouts.updateIfChanged(setLocalMap, composer, controlsLocalMap);
                                            Formatter2.applyKeyHash(controlsKeyHash, composer, setKeyHash, composer);
                                            CoroutineTimeouts.updateIfChanged(setModifier, composer,
                                                    controlsMaterialized);
                                            // The resume button appears only while following is
                                            // paused; its action is a function reference to
                                            // GroupBinder.resumeFollow on this controller.
                                            if ((Boolean) follow.followState.followPaused.getValue()) {
                                                composer.startReplaceGroup(-514605642);
                                                boolean resumeInvalid = composer.changedInstance(follow);
                                                Object resume = composer.rememberedValue();
                                                if (resumeInvalid || resume == emptySlot) {
                                                    resume = new ActionRefAdapter(0, follow, GroupBinder.class,
                                                            "resumeFollow", "resumeFollow()V", 0, (byte) 3);
                                                    composer.updateRememberedValue(resume);
                                                }
                                                ChatUiComponents.ResumeFollowButton((Function0) (KFunction) resume,
                                                        null, composer, 0);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.startReplaceGroup(-514400949);
                                                composer.endReplaceGroup();
                                            }
                                            State mentions = mentionsFlow;
                                            // This is the size of the current list, so the surface
                                            // shows as long as at least one mention is listed.
                                            int mentionCount = ((List) mentions.getValue()).size();
                                            if (mentionCount > 0) {
                                                composer.startReplaceGroup(-514040822);
                                                String jumpLabel = NotificationUiHelpers.getStringRes(
                                                        R.string.conversation_jump_to_mention, composer);
                                                Shape shape = DpFactory.roundedShape;
                                                ProvidableCompositionLocal themeLocal = ComposeLocals.themeLocal;
                                                long containerColor = ((ThemeHolder) composer.consume(themeLocal))
                                                        .colors.accentContainer;
                                                long contentColor = ((ThemeHolder) composer.consume(themeLocal))
                                                        .colors.onAccentContainer;
                                                // The surface is 34 high, uses the rounded shape and
                                                // takes its container and content colours from the
                                                // theme's accent pair.
                                                Modifier sized = PaddingModifiers.height(modifier, 34.0F);
                                                // The semantics lambda carries the localized jump
                                                // label and is rebuilt when that text changes, for
                                                // example after a locale switch.
                                                boolean labelInvalid = composer.changed(jumpLabel);
                                                Object labelSemantics = composer.rememberedValue();
                                                if (labelInvalid || labelSemantics == emptySlot) {
                                                    labelSemantics = new ActionDispatcher5(jumpLabel, (byte) 29);
                                                    composer.updateRememberedValue(labelSemantics);
                                                }
                                                Modifier described = ModifierExtensions.applyContentModifierWithFlag(
                                                        sized, false, (Function1) labelSemantics);
                                                // The jump action reads the mention list, UI state,
                                                // scope, controller, resolver, mention handler and
                                                // list state; a change to any of them, or to
                                                // mentionsState, rebuilds it.
                                                boolean jumpInvalid = composer.changed(mentions)
                                                        | composer.changedInstance(uiState)
                                                        | composer.changedInstance(coroutineScope)
                                                        | composer.changedInstance(controller)
                                                        | composer.changedInstance(resolver)
                                                        | composer.changedInstance(mentionHandler)
                                                        | composer.changed(inputState);
                                                MutableState mentionTarget = mentionsState;
                                                boolean jumpActionInvalid = jumpInvalid | composer.changed(mentionTarget);
                                                Object jumpAction = composer.rememberedValue();
                                                if (jumpActionInvalid || jumpAction == emptySlot) {
                                                    jumpAction = new DeferredAction2(uiState, coroutineScope, mentions,
                                                            controller, resolver, mentionHandler, inputState,
                                                            mentionTarget);
                                                    composer.updateRememberedValue(jumpAction);
                                                }
                                                // The described modifier is made clickable with the
                                                // jump action, and the surface content is a
                                                // remembered composable lambda that receives
                                                // mentionCount.
                                                SurfaceBox2.Surface(
                                                        IntUtils.clickable(described, false, null, null,
                                                                (Function0) jumpAction, 15),
                                                        shape, containerColor, contentColor, 0.0F, 2.0F, null,
                                                        ComposableLambdaFactory.rememberComposableLambda(149275946,
                                                                new ComposeContentLambda(mentionCount, (byte) 4),
                                                                composer),
                                                        composer, 12779520, 80);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.startReplaceGroup(-512348501);
                                                composer.endReplaceGroup();
                                            }
                                            if (!isInputHidden) {
                                                composer.startReplaceGroup(-512203328);
                                                // Read on each composition of this group, so a
                                                // change in the unread count updates the button's
                                                // number.
                                                int unreadCount = ((Number) unreadCountFlow.getValue()).intValue();
                                                boolean scopeChanged = composer.changedInstance(coroutineScope);
                                                MutableState error = errorState;
                                                boolean newestInvalid = scopeChanged | composer.changed(error)
                                                        | composer.changedInstance(mentionHandler)
                                                        | composer.changed(inputState)
                                                        | composer.changedInstance(controller);
                                                MutableState typing = typingIndicator;
                                                boolean newestActionInvalid = newestInvalid | composer.changed(typing);
                                                Object jumpToNewest = composer.rememberedValue();
                                                // The action is rebuilt when the scope, error state,
                                                // mention handler, list state, controller or typing
                                                // indicator changes.
                                                if (newestActionInvalid || jumpToNewest == emptySlot) {
                                                    jumpToNewest = new DragRecognizer(coroutineScope, mentionHandler,
                                                            error, controller, inputState, typing);
                                                    composer.updateRememberedValue(jumpToNewest);
                                                }
                                                ChatUiHelpers.JumpToNewestButton(unreadCount, 0,
                                                        (Function0) jumpToNewest, composer, null);
                                                composer.endReplaceGroup();
                                            } else {
                                                composer.startReplaceGroup(-509240565);
                                                composer.endReplaceGroup();
                                            }
                                            // This endNode closes the controls column; the one
                                            // after the else branch closes the list box.
                                            composer.endNode();
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1938387011);
                                            composer.endReplaceGroup();
                                        }
                                        composer.endNode();
                                        composer.endReplaceGroup();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Evaluated after the content block on every path that does not return early, so the
            // dismiss area is layered on top of any chosen content.
            BooleanStateHolder close = closeHandler;
            if (close.isEnabled()) {
                // Dismiss area covering the whole box.
                composer.startReplaceGroup(-1512912621);
                String closeLabel = NotificationUiHelpers.getStringRes(R.string.close, composer);
                // matchParentSize sizes the area to the box without affecting the box's own
                // measurement.
                Modifier area = scope.matchParentSize(modifier);
                boolean pointerInvalid = composer.changed(close);
                Object pointerHandler = composer.rememberedValue();
                if (pointerInvalid || pointerHandler == emptySlot) {
                    pointerHandler = new CloseClickHandler(close, (byte) 1);
                    composer.updateRememberedValue(pointerHandler);
                }
                // Passing close as the key restarts pointer handling when the handler object
                // changes.
                Modifier clickArea = PointerInputModifier.pointerInput(area, close,
                        (PointerInputEventHandler) pointerHandler);
                // The semantics are rebuilt when the localized close label or the handler changes.
                boolean semanticsInvalid = composer.changed(closeLabel) | composer.changed(close);
                Object closeSemantics = composer.rememberedValue();
                if (semanticsInvalid || closeSemantics == emptySlot) {
                    closeSemantics = new MultiStepFunction(closeLabel, close, (byte) 3);
                    composer.updateRememberedValue(closeSemantics);
                }
                // The fully built click and semantics modifier is handed to provideDefaults, which
                // draws the area.
                ElementDefaults.provideDefaults(
                        ModifierExtensions.applyContentModifierWithFlag(clickArea, false, (Function1) closeSemantics),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1511919908);
                composer.endReplaceGroup();
            }
        } else {
            // Reached when shouldExecute allows skipping: the whole group is reused and no field
            // is read.
            composer.skipToGroupEnd();
        }
        // The same Unit result is returned whichever branch ran; only the early return for a
        // missing full-screen error returns null.
        return Unit.INSTANCE;
    }
}
