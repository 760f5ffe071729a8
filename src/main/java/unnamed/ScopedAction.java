/*
 * One function object serves many unrelated UI callbacks: invoke switches on the kind byte and
 * reads the five payload fields in roles specific to that kind. The constructors differ only in
 * which argument goes into which payload slot, so each kind must be built with a constructor whose
 * slot order matches how its case reads them. Cases fill lazy list or grid scopes, configure a
 * text field node, launch coroutine work, return an object for a disposable effect (kinds 2, 7, 10
 * and 16) or draw a text cursor. Most cases return Unit, while kinds 12 and 13 return a Boolean.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ScopedAction implements UnaryFunction {
    /**
     * Selects the case in invoke; any value outside 0 to 18 reaches the default case, the voice
     * list.
     */
    public final byte kind;
    /**
     * Payload types depend on kind and are only cast inside invoke, so a value in the wrong slot
     * fails with ClassCastException when invoked, not when constructed.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;
    public final Object payloadD;
    public final Object payloadE;

    /**
     * Fits kind 0, whose case reads its Function1 callback from payloadE.
     */
    public ScopedAction(Object payloadA, Object payloadB, Object payloadC, Object payloadD, Function1 payloadE, byte kind) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
        this.payloadE = payloadE;
    }

    /**
     * Fits kind 9: the String query goes to payloadA, the Function2 entry action to payloadC, and
     * the Function1 passed as payloadE is read back as the selection callback.
     */
    public ScopedAction(Object payloadB, String payloadA, Function2 payloadC, Object payloadE, Object payloadD, byte kind) {
        this.kind = kind;
        this.payloadB = payloadB;
        this.payloadA = payloadA;
        this.payloadC = payloadC;
        this.payloadE = payloadE;
        this.payloadD = payloadD;
    }

    /**
     * General slot order with no typed parameters; the fourth argument goes to payloadE and the
     * fifth to payloadD.
     */
    public ScopedAction(Object payloadA, Object payloadB, Object payloadC, Object payloadE, Object payloadD, byte kind) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadE = payloadE;
        this.payloadD = payloadD;
    }

    /**
     * Builds kind 2 and places each argument where case 2 reads it.
     */
    public ScopedAction(PopupWindowLayout popupWindowLayout, Function0 onDismiss, ScreenFlags screenFlags, String tag, DirectionMode directionMode) {
        this.kind = (byte) 2;
        this.payloadB = popupWindowLayout;
        this.payloadC = onDismiss;
        this.payloadE = screenFlags;
        this.payloadA = tag;
        this.payloadD = directionMode;
    }

    /**
     * Builds kind 17; onNavigateTo goes to payloadE, onBack to payloadC and onClose to payloadD.
     */
    public ScopedAction(SettingsConfig settingsConfig, ProfileInfo profileInfo, Function1 onNavigateTo, Function0 onBack, Function0 onClose) {
        this.kind = (byte) 17;
        this.payloadA = settingsConfig;
        this.payloadB = profileInfo;
        this.payloadE = onNavigateTo;
        this.payloadC = onBack;
        this.payloadD = onClose;
    }

    /**
     * Builds kind 3; the colors go to payloadD and the String detail goes to payloadE.
     */
    public ScopedAction(String header, ThemeVariant themeColors, String accountKey, AccountManager accountRepository, String detail) {
        this.kind = (byte) 3;
        this.payloadA = header;
        this.payloadD = themeColors;
        this.payloadB = accountKey;
        this.payloadC = accountRepository;
        this.payloadE = detail;
    }

    /**
     * Builds kind 15; the fallback text goes to payloadA and the scanner visibility state goes to
     * payloadE.
     */
    public ScopedAction(Function0 onNavigate, AccountRepository accountRepository, String fallbackValue, MutableState scannerState, MutableState fallbackState) {
        this.kind = (byte) 15;
        this.payloadB = onNavigate;
        this.payloadC = accountRepository;
        this.payloadA = fallbackValue;
        this.payloadE = scannerState;
        this.payloadD = fallbackState;
    }

    /**
     * Copies the payloads into locals, then casts them for the chosen kind and runs its action on
     * arg, whose type also depends on kind; only kind 12 ever sets handled.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object payloadE = this.payloadE;
        Object payloadA = this.payloadA;
        Object payloadD = this.payloadD;
        Object payloadC = this.payloadC;
        Object payloadB = this.payloadB;
        boolean handled = false;
        switch (this.kind) {
            case 0:
                String title = (String) payloadA;
                AccountActionColors accountActionColors = (AccountActionColors) payloadB;
                Long longValue = (Long) payloadC;
                Function1 callback = (Function1) payloadE;
                ThemeColors themeColors = (ThemeColors) payloadD;
                // Kind 0: arg is a lazy list scope, and getClass dereferences it, so a null scope
                // throws before anything is passed to ChatViewModel.sendMessage$default.
                LazyListScope chatViewModel = (LazyListScope) arg;
                chatViewModel.getClass();
                LabelContent labelContent = new LabelContent(title, (byte) 4);
                ChatViewModel.sendMessage$default(chatViewModel, null, new ComposableLambdaImpl(-560931786, true, labelContent), 3);
                // With a null title only the label item is sent; otherwise the colors, detail and
                // action items follow in that order.
                if (title != null) {
                    ColorsContent colorsContent = new ColorsContent(accountActionColors, (byte) 3);
                    ChatViewModel.sendMessage$default(chatViewModel, null, new ComposableLambdaImpl(-2061326163, true, colorsContent), 3);
                    DetailContent detailContent = new DetailContent(longValue, callback, themeColors, title, (byte) 2);
                    ChatViewModel.sendMessage$default(chatViewModel, null, new ComposableLambdaImpl(-843046546, true, detailContent), 3);
                    ActionContent actionContent = new ActionContent(callback, (byte) 0);
                    ChatViewModel.sendMessage$default(chatViewModel, null, new ComposableLambdaImpl(375233071, true, actionContent), 3);
                }
                return unit;
            case 1:
                TextFieldValue editorValue = (TextFieldValue) payloadA;
                NodeProvider nodeProvider = (NodeProvider) payloadB;
                LayoutResultHolder layoutResultHolder = (LayoutResultHolder) payloadC;
                SelectionHolder selectionHolder = (SelectionHolder) payloadD;
                Function1 onValueChange = (Function1) payloadE;
                TextFieldModifierNode textFieldModifierNode = (TextFieldModifierNode) arg;
                // Kind 1: pushes the editor value, the layout and selection holders and the change
                // callback into the node. It then reads both configs and the composition-local
                // view configuration from the provider's host node, and all three stay null when
                // there is no node.
                HostNode hostNode = nodeProvider.node;
                textFieldModifierNode.value = editorValue;
                textFieldModifierNode.layoutHolder = layoutResultHolder;
                textFieldModifierNode.selectionHolder = selectionHolder;
                textFieldModifierNode.onValueChange = onValueChange;
                textFieldModifierNode.primaryConfig = hostNode != null ? hostNode.primaryConfig : null;
                textFieldModifierNode.secondaryConfig = hostNode != null ? hostNode.secondaryConfig : null;
                androidx.compose.ui.platform.ViewConfiguration localConfig = null;
                if (hostNode != null) {
                    localConfig = (androidx.compose.ui.platform.ViewConfiguration) NotificationUiHelpers.readCompositionLocal(hostNode, TtsCompositionKeys.localConfigKey);
                }
                textFieldModifierNode.localConfig = localConfig;
                return unit;
            case 2:
                PopupWindowLayout popupWindowLayout = (PopupWindowLayout) payloadB;
                Function0 onDismiss = (Function0) payloadC;
                ScreenFlags screenFlags = (ScreenFlags) payloadE;
                String tag = (String) payloadA;
                DirectionMode directionMode = (DirectionMode) payloadD;
                DisposableEffectScope disposableScope = (DisposableEffectScope) arg;
                // Kind 2: the popup view is attached to the window manager before its parameters
                // are applied. The returned CleanupTask over the same popup is what the disposable
                // effect keeps for disposal.
                popupWindowLayout.windowManager.addView(popupWindowLayout, popupWindowLayout.layoutParams);
                popupWindowLayout.applyParameters(onDismiss, screenFlags, tag, directionMode);
                CleanupTask cleanupTask = new CleanupTask(popupWindowLayout, (byte) 1);
                return cleanupTask;
            case 3:
                String header = (String) payloadA;
                ThemeVariant sectionColors = (ThemeVariant) payloadD;
                String accountKey = (String) payloadB;
                AccountManager accountRepository = (AccountManager) payloadC;
                String detail = (String) payloadE;
                LazyListScope sectionScope = (LazyListScope) arg;
                sectionScope.getClass();
                // Kind 3 sends five items in a fixed order: a header, an account section, two
                // message bubbles that differ only in their variant byte (0 and 1), and a footer
                // built by the other AccountSectionContent constructor.
                LabelContent headerContent = new LabelContent(header, (byte) 5);
                ChatViewModel.sendMessage$default(sectionScope, null, new ComposableLambdaImpl(1122309229, true, headerContent), 3);
                AccountSectionContent accountSectionContent = new AccountSectionContent(sectionColors, accountKey, accountRepository);
                ChatViewModel.sendMessage$default(sectionScope, null, new ComposableLambdaImpl(623482454, true, accountSectionContent), 3);
                MessageBubbleContent messageBubbleContent = new MessageBubbleContent(accountKey, accountRepository, sectionColors, detail, (byte) 0);
                ChatViewModel.sendMessage$default(sectionScope, null, new ComposableLambdaImpl(56570421, true, messageBubbleContent), 3);
                MessageBubbleContent secondBubbleContent = new MessageBubbleContent(accountKey, accountRepository, sectionColors, detail, (byte) 1);
                ChatViewModel.sendMessage$default(sectionScope, null, new ComposableLambdaImpl(-510341612, true, secondBubbleContent), 3);
                AccountSectionContent footerContent = new AccountSectionContent(accountKey, accountRepository, sectionColors);
                ChatViewModel.sendMessage$default(sectionScope, null, new ComposableLambdaImpl(-1077253645, true, footerContent), 3);
                return unit;
            case 4:
                Context context = (Context) payloadA;
                AccountRepository captureRepository = (AccountRepository) payloadB;
                LauncherDelegate launcherDelegate = (LauncherDelegate) payloadC;
                MutableState captureState = (MutableState) payloadE;
                MutableState pendingState = (MutableState) payloadD;
                // Kind 4: the capture file is created only when arg is true; false does nothing.
                if (((Boolean) arg).booleanValue()) {
                    ConversationTimelineKt.createCameraCaptureFile(context, captureRepository, launcherDelegate, captureState, pendingState);
                }
                return unit;
            case 5:
                AccountRepository jobRepository = (AccountRepository) payloadA;
                MutableState dialogState = (MutableState) payloadB;
                ChatController chatController = (ChatController) payloadC;
                CoroutineScope coroutineScope = (CoroutineScope) payloadE;
                SyncStateController syncStateController = (SyncStateController) payloadD;
                GeoPoint geoPoint = (GeoPoint) arg;
                geoPoint.getClass();
                // Kind 5: the dialog flag is cleared before the background job for the chosen
                // point is launched.
                dialogState.setValue(Boolean.FALSE);
                jobRepository.launchAccountJob(new BackgroundWorkCoroutine2(chatController, geoPoint, coroutineScope, syncStateController, null, (byte) 5));
                return unit;
            case 6:
                CoroutineScope scrollScope = (CoroutineScope) payloadA;
                MutableState toggleState = (MutableState) payloadB;
                LazyListState listState = (LazyListState) payloadC;
                EmptyIntRange emptyIntRange = (EmptyIntRange) payloadE;
                ScrollConfig scrollConfig = (ScrollConfig) payloadD;
                int index = ((Integer) arg).intValue();
                // Kind 6: arg is the target item index. The toggle is inverted, and a scroll
                // coroutine for that index is handed to CoroutineLaunchers.start with the captured
                // scope.
                toggleState.setValue(Boolean.valueOf(((Boolean) toggleState.getValue()).booleanValue() ^ true));
                CoroutineLaunchers.start(scrollScope, null, null, new ScrollCoroutine(listState, index, emptyIntRange, scrollConfig, null, (byte) 3), 3);
                return unit;
            case 7:
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                // Kind 7 returns a variant-0 StateUpdateTask built from all five payloads; the
                // scope arg is only cast.
                return new StateUpdateTask(payloadA, (Set) payloadB, (Set) payloadC, (MutableState) payloadE, (MutableState) payloadD, (byte) 0);
            case 8:
                AccountRepository uploadRepository = (AccountRepository) payloadA;
                ChatController uploadController = (ChatController) payloadB;
                MutableState uploadingState = (MutableState) payloadC;
                Context uploadContext = (Context) payloadE;
                MutableState resultState = (MutableState) payloadD;
                Uri uri = (Uri) arg;
                uri.getClass();
                String activePubkeyHex = uploadRepository.getActivePubkeyHex();
                // Kind 8: an upload starts only with an active account key, and only when neither
                // the local flag nor the controller reports an upload in progress. The old error
                // is cleared and the flag is set to true before launching, so a second pick that
                // arrives before the job runs is ignored.
                if (activePubkeyHex != null && !((Boolean) uploadingState.getValue()).booleanValue() && !uploadController.isUploading()) {
                    uploadingState.setValue(Boolean.TRUE);
                    uploadController.setUploadError(null);
                    uploadRepository.launchAccountJob(new GroupImageUploader(uploadContext, uri, uploadRepository, uploadController, activePubkeyHex, resultState, uploadingState, null));
                }
                return unit;
            case 9:
                State entriesState = (MutableState) payloadB;
                String query = (String) payloadA;
                Function2 onEntryAction = (Function2) payloadC;
                Function1 onEntrySelected = (Function1) payloadE;
                MutableState entryState = (MutableState) payloadD;
                LazyGridScope gridSectionScope = (LazyGridScope) arg;
                gridSectionScope.getClass();
                List entries = (List) entriesState.getValue();
                // Kind 9: entries are read once from state and filtered by image URL. For example,
                // URLs a, b, a give two unique entries, so entryCount is 2, and the keys, types
                // and content all index the filtered list rather than the original.
                HashSet seenKeys = new HashSet();
                ArrayList uniqueEntries = new ArrayList();
                // keep only the first entry for each key
                for (Object entry : entries) {
                    if (seenKeys.add(((ImageSearchResult) entry).getImageUrl())) {
                        uniqueEntries.add(entry);
                    }
                }
                EntryKeyFunction entryKeyFunction = new EntryKeyFunction((byte) 19);
                int entryCount = uniqueEntries.size();
                ItemKeyFactory entryKeys = new ItemKeyFactory(entryKeyFunction, uniqueEntries, (byte) 18);
                ItemTypeFactory entryTypes = new ItemTypeFactory(uniqueEntries, (byte) 2);
                ListItemContent entryContent = new ListItemContent(uniqueEntries, query, onEntryAction, onEntrySelected, entryState, (byte) 1);
                // The span argument is null; the keys, content types and item content come from
                // factories over the same filtered list.
                gridSectionScope.items(entryCount, entryKeys, null, entryTypes, (Function4) new ComposableLambdaImpl(-1117249557, true, entryContent));
                return unit;
            case 10:
                Function4 quadFunction = (Function4) payloadB;
                String label = (String) payloadA;
                Decoration decoration = (Decoration) payloadC;
                ContentWrapper contentWrapper = (ContentWrapper) payloadE;
                Decoration trailingDecoration = (Decoration) payloadD;
                ((DisposableEffectScope) arg).getClass();
                // Kind 10: the same StateUpdateTask type as kind 7, but the variant-1 constructor
                // with the label, the decorations and the wrapper.
                return new StateUpdateTask(quadFunction, label, decoration, contentWrapper, trailingDecoration, (byte) 1);
            case 11:
                List items = (List) payloadA;
                ChatController listController = (ChatController) payloadB;
                AccountRepository listRepository = (AccountRepository) payloadC;
                List extraItems = (List) payloadE;
                MutableState selectionState = (MutableState) payloadD;
                LazyListScope itemScope = (LazyListScope) arg;
                itemScope.getClass();
                // Kind 11: one item per list element, keyed through the item key function and
                // typed with variant 11; the extra items and the selection state reach only the
                // item content.
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction((byte) 16);
                int itemCount = items.size();
                ItemKeyFactory itemKeys = new ItemKeyFactory(itemKeyFunction, items, (byte) 26);
                ItemContentType itemTypes = new ItemContentType(items, (byte) 11, false);
                ListItemContent itemContent = new ListItemContent(items, listController, listRepository, extraItems, selectionState);
                itemScope.items(itemCount, itemKeys, itemTypes, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return unit;
            case 12:
                ConversationSelection conversationSelection = (ConversationSelection) payloadA;
                AccountRepository playbackRepository = (AccountRepository) payloadB;
                TtsController ttsController = playbackRepository.cryptoProvider;
                AppMessageRecordFfi appMessageRecordFfi = (AppMessageRecordFfi) payloadC;
                SpeechSession speechSession = (SpeechSession) payloadD;
                Function1 onPlaybackChanged = (Function1) payloadE;
                MessageEvent messageEvent = (MessageEvent) arg;
                messageEvent.getClass();
                String conversationId = messageEvent.conversationId;
                // Kind 12 acts only when the event's conversation matches the selected one,
                // compared through BoxModifierFactory.equalsNullSafe; otherwise it returns false.
                if (BoxModifierFactory.equalsNullSafe(conversationId, conversationSelection != null ? conversationSelection.conversationId : null)) {
                    String messageIdHex = appMessageRecordFfi.getMessageIdHex();
                    // The classifier's ordinal chooses the path. 0 or 1 resets the chat state and
                    // closes the speech session, 2 returns markPlayed's result for this record,
                    // and any other ordinal leaves handled false.
                    int ordinal = ttsController.classify(messageEvent.ownerId, messageIdHex, conversationId).ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal == 2) {
                            ChatState3 chatState = playbackRepository.getChatState();
                            String recordMessageIdHex = appMessageRecordFfi.getMessageIdHex();
                            long recordedAt = appMessageRecordFfi.getRecordedAt_s_VKNKU();
                            handled = chatState.markPlayed(messageEvent.ownerId, recordedAt, recordMessageIdHex, messageEvent.conversationId);
                        }
                    } else {
                        ChatState3 retainedState = playbackRepository.getChatState();
                        // The pager moves to the Retained page only while the state is active, and
                        // this happens before reset. The callback then receives the controller's
                        // current active value, and the event counts as handled.
                        if (retainedState.active) {
                            retainedState.pager.setPage(PageType.Retained);
                        }
                        retainedState.reset();
                        speechSession.close();
                        onPlaybackChanged.invoke(ttsController.playbackState.active.getValue());
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            case 13:
                DragInputTracker dragInputTracker = (DragInputTracker) payloadA;
                ReplyState replyState = (ReplyState) payloadB;
                FloatBox floatBox = (FloatBox) payloadC;
                TimestampRepository timestampRepository = (TimestampRepository) payloadE;
                BooleanBox booleanBox = (BooleanBox) payloadD;
                float target = ((Float) arg).floatValue();
                // Kind 13: arg is the target value. Only the newest pending sample is used, and
                // the Boolean result tells the caller whether there was one.
                PointerSample sample = DragInputTracker.takeLatest(dragInputTracker.pendingEvents);
                if (sample != null) {
                    AttachmentResolver attachmentResolver = dragInputTracker.resolver;
                    long uptime = sample.uptime;
                    // position packs two floats' bits, x in the high 32 bits and y in the low 32.
                    // For example, x 3.0f and y 5.0f give 0x4040000040A00000, and each tracker
                    // receives its half.
                    long position = sample.position;
                    ((AxisTracker) attachmentResolver.xTracker).addSample(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisTracker) attachmentResolver.yTracker).addSample(uptime, Float.intBitsToFloat((int) (position & 4294967295L)));
                    // The sample is merged into the reply state's previous sample, and the merged
                    // position becomes a scalar stored in floatBox. booleanBox is true while that
                    // scalar is not near the target.
                    PointerSample merged = ((PointerSample) replyState.value).merge(sample);
                    replyState.value = merged;
                    booleanBox.value = !MessageUtils2.isNearZero((floatBox.value = timestampRepository.scalarOf(timestampRepository.offsetOf(merged.position))) - target);
                }
                return Boolean.valueOf(sample != null);
            case 14:
                AccountRepository settingsRepository = (AccountRepository) payloadA;
                androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) payloadB;
                MutableState firstToggle = (MutableState) payloadC;
                MutableState secondToggle = (MutableState) payloadE;
                MutableState thirdToggle = (MutableState) payloadD;
                ScreenGraphBuilder screenGraphBuilder = new ScreenGraphBuilder((LazyListScope) arg);
                screenGraphBuilder.getClass();
                // Kind 14 wraps the list scope in a ScreenGraphBuilder and adds three notification
                // screens, variants 0, 1 and 2, each bound to its own toggle state.
                screenGraphBuilder.addScreen(new ComposableLambdaImpl(-1299402514, true, new NotificationSettingsLambda(settingsRepository, settingsLauncher, firstToggle, (byte) 0)));
                screenGraphBuilder.addScreen(new ComposableLambdaImpl(-146328219, true, new NotificationSettingsLambda(settingsRepository, settingsLauncher, secondToggle, (byte) 1)));
                screenGraphBuilder.addScreen(new ComposableLambdaImpl(686602342, true, new NotificationSettingsLambda(settingsRepository, settingsLauncher, thirdToggle, (byte) 2)));
                return unit;
            case 15:
                Function0 onNavigate = (Function0) payloadB;
                AccountRepository linkRepository = (AccountRepository) payloadC;
                String fallbackValue = (String) payloadA;
                MutableState scannerState = (MutableState) payloadE;
                MutableState fallbackState = (MutableState) payloadD;
                String link = (String) arg;
                link.getClass();
                // Kind 15: the scanner is hidden before parsing. Group and account links navigate
                // first and then select the group or switch account, while invalid and unsupported
                // links only store the fallback text. Any other result goes to
                // ErrorReporter2.unreachable, and the case returns null instead of Unit.
                scannerState.setValue(Boolean.FALSE);
                LinkRegex linkRegex = LinkParser.linkRegex;
                LinkResult linkResult = LinkParser.parse(link, LinkContext.ViewProfile);
                if (linkResult instanceof GroupLink) {
                    onNavigate.invoke();
                    linkRepository.selectGroup(((GroupLink) linkResult).groupId);
                } else if (linkResult instanceof AccountLink) {
                    onNavigate.invoke();
                    linkRepository.switchAccount(((AccountLink) linkResult).accountKey);
                } else if (linkResult.equals(InvalidLink.INSTANCE)) {
                    fallbackState.setValue(fallbackValue);
                } else {
                    if (!(linkResult instanceof UnsupportedLink)) {
                        ErrorReporter2.unreachable();
                        return null;
                    }
                    fallbackState.setValue(fallbackValue);
                }
                return unit;
            case 16:
                LifecycleOwner lifecycleHost = (LifecycleOwner) payloadA;
                Context observerContext = (Context) payloadB;
                MutableState observedState = (MutableState) payloadC;
                MutableState secondObservedState = (MutableState) payloadE;
                MutableIntState counter = (MutableIntState) payloadD;
                ((DisposableEffectScope) arg).getClass();
                LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(observerContext, observedState, secondObservedState, counter);
                // Kind 16: the observer is added to the host's lifecycle now. The returned
                // ObserverDisposer is built from that same host and observer for the effect's
                // disposal.
                lifecycleHost.getLifecycle().addObserver(lifecycleStateObserver);
                ObserverDisposer observerDisposer = new ObserverDisposer(lifecycleHost, lifecycleStateObserver, (byte) 18);
                return observerDisposer;
            case 17:
                SettingsConfig settingsConfig = (SettingsConfig) payloadA;
                ProfileInfo profileInfo = (ProfileInfo) payloadB;
                Function1 onNavigateTo = (Function1) payloadE;
                Function0 onBack = (Function0) payloadC;
                Function0 onClose = (Function0) payloadD;
                ScreenGraphBuilder settingsGraph = (ScreenGraphBuilder) arg;
                settingsGraph.getClass();
                // Kind 17: the profile screen comes first, and only when the config enables it and
                // a profile is present; the configured destinations are added after it in either
                // case.
                if (settingsConfig.profileEnabled && profileInfo != null) {
                    ScreenContentLambda2 screenContentLambda2 = new ScreenContentLambda2(profileInfo, onBack, onClose, onNavigateTo, (byte) 27);
                    settingsGraph.addScreen(new ComposableLambdaImpl(139449516, true, screenContentLambda2));
                }
                SettingsScreensKt.addSettingsScreens(settingsGraph, settingsConfig.destinations, onNavigateTo);
                return unit;
            case 18:
                LazyJobHolder lazyJobHolder = (LazyJobHolder) payloadA;
                OffsetTranslator offsetTranslator = (OffsetTranslator) payloadB;
                TextFieldValue cursorValue = (TextFieldValue) payloadC;
                LayoutResultProvider layoutResultProvider = (LayoutResultProvider) payloadE;
                PathBuilder2 cursorBrush = (PathBuilder2) payloadD;
                CursorDrawScope cursorDrawScope = (CursorDrawScope) arg;
                // Kind 18: the field content is drawn first so the cursor lies on top, and nothing
                // more is drawn while the blink alpha is exactly 0.
                cursorDrawScope.drawContent();
                float alpha = lazyJobHolder.alphaAnimation.currentValue();
                if (alpha != 0.0f) {
                    long selection = u69.selection(cursorValue);
                    int emptyRange = TextRanges.empty;
                    // The high 32 bits of the packed selection are its start offset, which is
                    // mapped into the displayed text before the cursor rectangle is looked up.
                    // When there is no layout, a zero rectangle places the cursor at x 0 before
                    // clamping.
                    int transformedOffset = offsetTranslator.toTransformed((int) (selection >> 32));
                    TextLayoutInfo textLayoutInfo = layoutResultProvider.layoutResult();
                    Rect bounds;
                    if (textLayoutInfo != null) {
                        bounds = textLayoutInfo.layout.getCursorRect(transformedOffset);
                    } else {
                        bounds = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke is 2 dp in px rounded down, with a minimum of 1; for example, at
                    // density 2.75 it is floor(5.5) = 5, so the half width is 2.5.
                    float strokeWidth = (float) Math.floor(cursorDrawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // The center is clamped so the whole stroke stays inside the drawing width,
                    // read from the high 32 bits of the packed size. For example, width 100 with
                    // half 2.5 allows x from 2.5 to 97.5.
                    float halfWidth = strokeWidth / 2.0f;
                    float cursorX = bounds.getLeft() + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (cursorDrawScope.drawContext.getSize() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth;
                    }
                    // snap the line to the pixel grid so odd widths stay crisp
                    if (((int) strokeWidth) % 2 == 1) {
                        // For example, with stroke 5, x 10.7 becomes 10.5, a pixel's middle; with
                        // stroke 4 it rounds to the whole pixel 11.
                        cursorX = (float) Math.floor(cursorX) + 0.5f;
                    } else {
                        cursorX = (float) Math.rint(cursorX);
                    }
                    float top = bounds.getTop();
                    float bottom = bounds.getBottom();
                    // Both endpoints pack the x bits high and the y bits low, giving a vertical
                    // line at the snapped x from the rectangle's top to its bottom.
                    DrawHelpers.drawLine(cursorDrawScope, cursorBrush, (((long) Float.floatToRawIntBits(cursorX)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), (((long) Float.floatToRawIntBits(cursorX)) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L), strokeWidth, alpha);
                }
                return unit;
            default:
                TtsVoiceResolution ttsVoiceResolution = (TtsVoiceResolution) payloadA;
                TtsVoiceKey ttsVoiceKey = (TtsVoiceKey) payloadB;
                AccountRepository voiceRepository = (AccountRepository) payloadC;
                MutableState voiceState = (MutableState) payloadE;
                Locale locale = (Locale) payloadD;
                LazyListScope voiceScope = (LazyListScope) arg;
                voiceScope.getClass();
                // Default kind: a header item, then one item per voice name with no key factory,
                // so the items are identified by position.
                VoiceHeaderContent voiceHeaderContent = new VoiceHeaderContent(ttsVoiceKey, voiceRepository, voiceState);
                ChatViewModel.sendMessage$default(voiceScope, null, new ComposableLambdaImpl(106873252, true, voiceHeaderContent), 3);
                List<String> voices = ttsVoiceResolution.voices;
                int voiceCount = voices.size();
                ItemContentType voiceTypes = new ItemContentType(voices, (byte) 25, false);
                ListItemContent voiceContent = new ListItemContent(voices, locale, ttsVoiceKey, voiceRepository, voiceState, (byte) 4);
                voiceScope.items(voiceCount, null, voiceTypes, (Function4) new ComposableLambdaImpl(802480018, true, voiceContent));
                return unit;
        }
    }

    /** Kind 18's text layout source: the field's latest layout (null before the first). */
    public interface LayoutResultProvider {
        TextLayoutInfo layoutResult();
    }

    /** Kind 18's cursor brush (unnamed.PathBuilder2 is the drawing-path recorder): the brush the cursor line is drawn with. */
    public static final class PathBuilder2 {
        public final androidx.compose.ui.graphics.Brush brush;

        public PathBuilder2(androidx.compose.ui.graphics.Brush brush) {
            this.brush = brush;
        }
    }

    /** Kind 18's cursor line: compose's drawLine with the cursor's brush, width and alpha (DrawContext's Kotlin call). */
    public static final class DrawHelpers {
        /**
         * Holds only static helpers and is never instantiated.
         */
        private DrawHelpers() {
        }

        public static void drawLine(androidx.compose.ui.graphics.drawscope.DrawScope scope, PathBuilder2 brush, long start, long end, float strokeWidth, float alpha) {
            // Unwraps the recorder to its Brush for DrawContext.drawLine.
            DrawContext.drawLine(scope, brush.brush, start, end, strokeWidth, alpha);
        }

        /** The same line drawn in the field's draw scope that kind 18 is handed (CursorDrawScope). */
        public static void drawLine(CursorDrawScope scope, PathBuilder2 brush, long start, long end, float strokeWidth, float alpha) {
            // Forwards to the overload above with the wrapped compose scope.
            drawLine(scope.scope, brush, start, end, strokeWidth, alpha);
        }
    }

    /**
     * Kind 18's draw scope: the field's content draw scope (as drawWithContent hands it), the content drawn first, a
     * length in dp converted to px at the scope's density, and its drawing area (drawContext).
     */
    public static final class CursorDrawScope {
        public final androidx.compose.ui.graphics.drawscope.ContentDrawScope scope;
        /**
         * Wraps the scope's draw context once, at construction, and getSize queries the size
         * through it on every call.
         */
        public final CursorDrawContext drawContext;

        public CursorDrawScope(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
            this.scope = scope;
            this.drawContext = new CursorDrawContext(scope.getDrawContext());
        }

        public void drawContent() {
            scope.drawContent();
        }

        /** A length in dp in px, as Density.toPx converts it. */
        public float toPx(float dp) {
            return dp * scope.getDensity();
        }
    }

    /** The drawing area of kind 18's scope: its size packed (width's float bits high, height's low). */
    public static final class CursorDrawContext {
        private final androidx.compose.ui.graphics.drawscope.DrawContext context;

        public CursorDrawContext(androidx.compose.ui.graphics.drawscope.DrawContext context) {
            this.context = context;
        }

        public long getSize() {
            return ContextHandleNamesKt.currentSize(context);
        }
    }
}
