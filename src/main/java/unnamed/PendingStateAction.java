/*
 * Packs one of fourteen UI actions into a single Function0. Each constructor stores its arguments
 * in seven untyped slots plus a case id. invoke switches on that id, casts the slots back to the
 * types that constructor stored, and runs the action. The actions update Compose MutableState
 * values, call the passed callbacks, or launch coroutines through BuildersKt.launch or
 * AccountManager.launchAccountJob. Several actions check a Boolean state first, so repeated
 * invocations are ignored. Every path returns Unit.INSTANCE except case 10's unreachable branch,
 * which returns null.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.AccountSummaryFfi;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableLongState;
import unnamed.nsec.MessageSource;

public final class PendingStateAction implements Function0 {
    // Selects which of the actions below invoke() runs; the dependency fields are interpreted per case.
    public final byte caseId;
    /**
     * The meaning of these slots depends on caseId. Every constructor fills all seven, and invoke
     * reads them back by casting, so a slot holding the wrong type fails with ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object dependencyA;
    public final Object dependencyB;
    public final Object dependencyC;
    public final Object stateValue;
    public final Object dependencyD;
    public final Object scope;
    public final Object dependencyE;

    /**
     * Takes the case id from the caller, and it is the only constructor that can set ids 2 and 8.
     * Its third to seventh parameters go to stateValue, dependencyC, dependencyD, dependencyE and
     * scope, in that order. An id that no case handles falls to invoke's default branch, which
     * casts the slots as for id 13.
     */
    public PendingStateAction(Object dependencyA, Object dependencyB, MutableState stateValue, MutableState dependencyC, MutableState dependencyD, MutableState dependencyE, MutableState scope, byte caseId) {
        this.caseId = caseId;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.stateValue = stateValue;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.scope = scope;
    }

    /**
     * Each constructor from here on fixes one id and maps its typed parameters to slots in its own
     * order. The matching case in invoke reads them back with the same mapping.
     */
    public PendingStateAction(CoroutineScope dependencyA, MutableState stateValue,
                       MutableState dependencyC, MutableState dependencyD, MutableLongState dependencyB, AccountManager scope, MutableState dependencyE) {
        this.caseId = (byte) 0;
        this.dependencyA = dependencyA;
        this.stateValue = stateValue;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyB = dependencyB;
        this.scope = scope;
        this.dependencyE = dependencyE;
    }


    public PendingStateAction(MutableState stateValue, AccountManager scope, String dependencyA, String dependencyE, Density dependencyB, MutableState dependencyC, MutableState dependencyD) {
        this.caseId = (byte) 1;
        this.stateValue = stateValue;
        this.scope = scope;
        this.dependencyA = dependencyA;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
    }

    /**
     * Id 13 stores its String in the scope slot, and invoke's default branch passes it to
     * ShareCoroutine.
     */
    public PendingStateAction(ShareState dependencyC, Function2 dependencyD, Function0 dependencyE, CoroutineScope dependencyA, MutableState stateValue, ShareHandler dependencyB, String scope) {
        this.caseId = (byte) 13;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyA = dependencyA;
        this.stateValue = stateValue;
        this.dependencyB = dependencyB;
        this.scope = scope;
    }

    public PendingStateAction(GroupState2 dependencyA, MessageCache dependencyC, AccountManager scope, MutableState stateValue, Context dependencyD, ChatController dependencyE, Function4 dependencyB) {
        this.caseId = (byte) 3;
        this.dependencyA = dependencyA;
        this.dependencyC = dependencyC;
        this.scope = scope;
        this.stateValue = stateValue;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
    }

    public PendingStateAction(MutableState stateValue, LoadingFlag dependencyA, AccountManager scope, MutableState dependencyC, ChatController dependencyE, MessageCache dependencyB, MutableState dependencyD) {
        this.caseId = (byte) 4;
        this.stateValue = stateValue;
        this.dependencyA = dependencyA;
        this.scope = scope;
        this.dependencyC = dependencyC;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
        this.dependencyD = dependencyD;
    }

    public PendingStateAction(Function0 dependencyE, Function2 dependencyB, MutableState stateValue, MutableState dependencyC, CharSequenceHolder dependencyA, AccountManager scope, String dependencyD) {
        this.caseId = (byte) 5;
        this.dependencyA = dependencyA;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.scope = scope;
        this.stateValue = stateValue;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
    }

    public PendingStateAction(ChatController dependencyA, FlowHandler dependencyB, MutableState stateValue, AccountManager scope, MutableState dependencyC, MutableState dependencyD, MutableState dependencyE) {
        this.caseId = (byte) 6;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.stateValue = stateValue;
        this.scope = scope;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
    }

    public PendingStateAction(AccountManager scope, MutableState stateValue, ChatController dependencyA, Context dependencyD, String dependencyE, MutableState dependencyC, LauncherDelegate dependencyB) {
        this.caseId = (byte) 7;
        this.scope = scope;
        this.stateValue = stateValue;
        this.dependencyA = dependencyA;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyC = dependencyC;
        this.dependencyB = dependencyB;
    }

    public PendingStateAction(CoroutineScope dependencyA, MutableState stateValue, AccountManager scope, Context dependencyC, AttachmentProcessor dependencyD, Function4 dependencyE, ChatController dependencyB) {
        this.caseId = (byte) 9;
        this.dependencyA = dependencyA;
        this.stateValue = stateValue;
        this.scope = scope;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
    }

    /**
     * Id 10 puts the selection in stateValue and five Function0 callbacks in the other slots; case
     * 10 in invoke picks one of them by the action's ordinal.
     */
    public PendingStateAction(MessageAction dependencyA, BatchSelectionAvailability stateValue, Function0 dependencyC, Function0 dependencyD, Function0 dependencyE, Function0 dependencyB, Function0 scope) {
        this.caseId = (byte) 10;
        this.dependencyA = dependencyA;
        this.stateValue = stateValue;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
        this.scope = scope;
    }

    public PendingStateAction(MutableState stateValue, MutableState dependencyC, MutableState dependencyD, AccountManager scope, MutableState dependencyE, MutableState dependencyA, Context dependencyB) {
        this.caseId = (byte) 11;
        this.stateValue = stateValue;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.scope = scope;
        this.dependencyE = dependencyE;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    public PendingStateAction(AccountManager scope, MutableState stateValue, MutableState dependencyC, MutableState dependencyD, String dependencyA, String dependencyE, Function2 dependencyB) {
        this.caseId = (byte) 12;
        this.scope = scope;
        this.stateValue = stateValue;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyA = dependencyA;
        this.dependencyE = dependencyE;
        this.dependencyB = dependencyB;
    }

    @Override
    public final Object invoke() {
        byte currentCase = this.caseId;
        int index = 0;
        Object result = null;
        Unit unitResult = Unit.INSTANCE;
        Object commonScope = this.scope;
        Object commonState = this.stateValue;
        Object commonA = this.dependencyA;
        Object commonB = this.dependencyB;
        Object commonC = this.dependencyC;
        Object commonD = this.dependencyD;
        Object commonE = this.dependencyE;

        switch (currentCase) {
            case 0: {
                CoroutineScope profileLauncherNavigator = (CoroutineScope) commonA;
                MutableState errorState = (MutableState) commonState;
                MutableState retryCountMutableState = (MutableState) commonC;
                MutableState retryClearTaskState = (MutableState) commonD;
                MutableLongState nickname = (MutableLongState) commonB;
                AccountManager pubkeyHex = (AccountManager) commonScope;
                MutableState avatar = (MutableState) commonE;

                // When the export state is revealed, this clears the C state and reduces the
                // export state with ToggleReveal. Otherwise the D state acts as a busy flag: it is
                // set true before MessageSource is launched, so a second call while it is true
                // does nothing. The launched Job is kept in the E state, and the coroutine gets
                // the counter's long value as read at launch time.
                if (((IdentitySecretExportState) errorState.getValue()).revealed) {
                    retryCountMutableState.setValue(null);
                    errorState.setValue(ProfileMerger.reduce((IdentitySecretExportState) errorState.getValue(), RevealAction.ToggleReveal));
                } else if (!((Boolean) retryClearTaskState.getValue()).booleanValue()) {
                    long timestamp = nickname.getLongValue();
                    retryClearTaskState.setValue(Boolean.TRUE);
                    avatar.setValue(BuildersKt.launch(profileLauncherNavigator, null, null, new MessageSource(timestamp, pubkeyHex, nickname, errorState, retryCountMutableState, retryClearTaskState, avatar, null), 3));
                }
                return unitResult;
            }
            case 1: {
                MutableState loadingState = (MutableState) commonState;
                AccountManager remoteSigner = (AccountManager) commonScope;
                String signerPubkey = (String) commonA;
                String relayUrl = (String) commonE;
                Density counters = (Density) commonB;
                MutableState chunkOrdering = (MutableState) commonC;
                MutableState persistentCounter = (MutableState) commonD;

                // Marks loading before calling connectSigner, and stores its return value in the D
                // state.
                loadingState.setValue(Boolean.TRUE);
                persistentCounter.setValue(ComposerPaneKt.connectSigner(remoteSigner, signerPubkey, relayUrl, counters, chunkOrdering));
                return unitResult;
            }
            case 2: {
                TtsQueue preferencesSheetInteractions = (TtsQueue) commonA;
                ChatPresenter destinationUpdater = (ChatPresenter) commonB;
                MutableState showPreferencesSheet = (MutableState) commonState;
                MutableState selectedSharePaneState = (MutableState) commonC;
                MutableState bottomChromeHandledDragAmount = (MutableState) commonD;
                MutableState bottomBarHeightPx = (MutableState) commonE;
                MutableState preferencesSheetBoundsDraft = (MutableState) commonScope;

                // Cancels and drops any job already held by the queue first, so an earlier job is
                // not left running alongside the new state.
                Job mediaListState = preferencesSheetInteractions.job;
                if (mediaListState != null) {
                    mediaListState.cancel(null);
                }

                preferencesSheetInteractions.job = null;
                // When the Boolean state is true, the Function0 values held in the C, D and E
                // states are invoked to build the snapshot before the presenter is prepared and
                // reset to its initial state. The PlaybackStart is built from the clock time and
                // from whether the playback level is above 0. When the state is false, the
                // presenter is dismissed and result stays null, so the scope state is set to null.
                if (((Boolean) showPreferencesSheet.getValue()).booleanValue()) {
                    PlaybackOptions playbackOptions;
                    ConversationForegroundSnapshot availablePreferencesSheetKinds = new ConversationForegroundSnapshot(
                            destinationUpdater.mapResult((GroupResult) ((Function0) selectedSharePaneState.getValue()).invoke()),
                            playbackOptions = (PlaybackOptions) ((Function0) bottomChromeHandledDragAmount.getValue()).invoke(),
                            (TimelineStructure) ((Function0) bottomBarHeightPx.getValue()).invoke());
                    destinationUpdater.prepare();
                    destinationUpdater.setStateValue(destinationUpdater.initialState);
                    long mediaPrefetchUseCase = destinationUpdater.clock.now();
                    destinationUpdater.currentSnapshot = availablePreferencesSheetKinds;
                    destinationUpdater.activeState.setValue(Boolean.TRUE);
                    result = new PlaybackStart(mediaPrefetchUseCase, playbackOptions.level > 0);
                } else {
                    destinationUpdater.dismiss();
                }

                preferencesSheetBoundsDraft.setValue(result);
                return unitResult;
            }
            case 3: {
                GroupState2 groupState = (GroupState2) commonA;
                MessageCache messageCache = (MessageCache) commonC;
                AccountManager accountManager = (AccountManager) commonScope;
                MutableState hasLoadedConversation = (MutableState) commonState;
                Context context = (Context) commonD;
                ChatController chatController = (ChatController) commonE;
                Function4 loadMessages = (Function4) commonB;

                // Runs the first load once, and only when the group status is ready and the
                // Boolean state is still false. That state is set true before the job launches, so
                // later calls skip. The cache entries are sorted through two nested comparators
                // before the cache is cleared, and the sorted list goes to ConversationLoader
                // along with the same state.
                if (groupState.status.ready && !((Boolean) hasLoadedConversation.getValue()).booleanValue()) {
                    hasLoadedConversation.setValue(Boolean.TRUE);
                    MapView2 entries = messageCache.entries;
                    SortOrderComparator orderComparator = new SortOrderComparator((byte) 20);
                    SortComparator3 sortComparator = new SortComparator3(orderComparator, (byte) 14);
                    List orderedMessages = ListUtils.sortedWith(entries, new SortComparator3(sortComparator, (byte) 15));
                    messageCache.clear();
                    accountManager.launchAccountJob(new ConversationLoader(orderedMessages, accountManager, context, chatController, loadMessages, hasLoadedConversation, null));
                }

                return unitResult;
            }
            case 4: {
                MutableState messageListState = (MutableState) commonState;
                LoadingFlag loadingFlag = (LoadingFlag) commonA;
                AccountManager accountManager = (AccountManager) commonScope;
                MutableState messageListScrollRequest = (MutableState) commonC;
                ChatController chatController = (ChatController) commonE;
                MessageCache messageCache = (MessageCache) commonB;
                MutableState messageListScrollRequestCount = (MutableState) commonD;

                // Does nothing while the state holds null; otherwise it hands the value and its
                // failure states to notifyPendingItems.
                BatchDeleteRetryState groupedResult = (BatchDeleteRetryState) messageListState.getValue();
                if (groupedResult != null) {
                    ConversationTimelineKt.notifyPendingItems(loadingFlag, accountManager, messageListScrollRequest, chatController, messageCache, messageListState, messageListScrollRequestCount, groupedResult.getFailureStates(), groupedResult);
                }

                return unitResult;
            }
            case 5: {
                CharSequenceHolder initialTargetId = (CharSequenceHolder) commonA;
                String targetId = (String) commonD;
                Function0 fallbackToBottom = (Function0) commonE;
                AccountManager scrollToMessage = (AccountManager) commonScope;
                MutableState pendingScrollTargetId = (MutableState) commonState;
                Function2 pendingScrollRequestId = (Function2) commonB;
                MutableState pendingScrollOffsetPx = (MutableState) commonC;

                // The holder's value becomes the account id only if it is non-null and
                // AccountLookup finds it in the account manager.
                String savedSearchProfilePubkey = (String) initialTargetId.value;
                if (savedSearchProfilePubkey != null && AccountLookup.hasAccount(scrollToMessage, savedSearchProfilePubkey)) {
                    result = savedSearchProfilePubkey;
                }

                // getClass() here throws NullPointerException if the list or the target id is
                // null.
                ArrayList messageIds = (ArrayList) pendingScrollTargetId.getValue();
                messageIds.getClass();
                targetId.getClass();
                // Each list entry is normalized, and it is dropped when normalization gives null
                // or gives the normalized target id. Duplicates are then removed through a set.
                // Example: if entries x, y, x and t normalize to themselves and the target
                // normalizes to t, filtering leaves x, y, x, and the final list holds x and y once
                // each.
                String normalizedMessageId = ReactionComposables.normalizeOrNull(targetId);
                ArrayList normalizedIds = new ArrayList<>();
                int idCount = messageIds.size();
                int idPosition = 0;

                while (idPosition < idCount) {
                    Object entry = messageIds.get(idPosition);
                    idPosition++;
                    String normalizedEntry = ReactionComposables.normalizeOrNull((String) entry);
                    if (normalizedEntry != null) {
                        normalizedIds.add(normalizedEntry);
                    }
                }

                ArrayList otherIds = new ArrayList<>();
                int normalizedCount = normalizedIds.size();
                int normalizedPosition = 0;

                while (normalizedPosition < normalizedCount) {
                    Object entry = normalizedIds.get(normalizedPosition);
                    normalizedPosition++;
                    if (!UiUtils.equalsNullSafe((String) entry, normalizedMessageId)) {
                        otherIds.add(entry);
                    }
                }

                List deduplicatedMessageIds = ListUtils.toList(ListUtils.toSet(otherIds));

                // The C state ends false only when an account id was found and the Function2
                // returned true; in that case the Function0 is also called. With no id, or with a
                // false return, the state becomes true and the Function0 is not called.
                if (result != null) {
                    fallbackToBottom.getClass();
                    Boolean deferredDeepLinkRequest = (Boolean) pendingScrollRequestId.invoke(result, deduplicatedMessageIds);
                    deferredDeepLinkRequest.getClass();
                    if (deferredDeepLinkRequest.booleanValue()) {
                        fallbackToBottom.invoke();
                    } else {
                        index = 1;
                    }
                } else {
                    index = 1;
                }

                pendingScrollOffsetPx.setValue(index != 0);
                return unitResult;
            }
            case 6: {
                ChatController chatController = (ChatController) commonA;
                FlowHandler flowHandler = (FlowHandler) commonB;
                MutableState flowScope = (MutableState) commonState;
                AccountManager pendingUploadsCanceller = (AccountManager) commonScope;
                MutableState messageSent = (MutableState) commonC;
                MutableState trackOutboundChunkAvailability = (MutableState) commonD;
                MutableState pendingUploads = (MutableState) commonE;

                // Clears the confirmation state, collects the pending upload ids for the flow
                // handler, and detaches the controller's flow handler. Only then does it launch
                // GroupActionCoroutine with those ids and three states.
                GroupDetailsKt.setConfirmed(flowScope, false);
                String eligiblePendingUploadIds = chatController.collectPendingUploadIds(flowHandler);
                chatController.setFlowHandler(null);
                pendingUploadsCanceller.launchAccountJob(new GroupActionCoroutine(chatController, eligiblePendingUploadIds, messageSent, trackOutboundChunkAvailability, pendingUploads, null, (byte) 0));
                return unitResult;
            }
            case 7: {
                AccountManager _this = (AccountManager) commonScope;
                MutableState canceledByUser = (MutableState) commonState;
                ChatController chatController = (ChatController) commonA;
                Context sentMessageContexts = (Context) commonD;
                String launchResolution = (String) commonE;
                MutableState context = (MutableState) commonC;
                LauncherDelegate attachmentLauncher = (LauncherDelegate) commonB;

                // The Boolean state blocks reentry: when it is true the call returns at once.
                // Otherwise it is set true before ExportTranscriptCoroutine is launched with that
                // same state.
                if (((Boolean) canceledByUser.getValue()).booleanValue()) {
                    return unitResult;
                }

                canceledByUser.setValue(Boolean.TRUE);
                AccountManager accountManager = _this;
                _this.launchAccountJob(new ExportTranscriptCoroutine(chatController, sentMessageContexts, accountManager, launchResolution, context, attachmentLauncher, canceledByUser, null));
                return unitResult;
            }
            case 8: {
                Function0 onSettings = (Function0) commonA;
                Function0 onFollowing = (Function0) commonB;
                MutableState onMessages = (MutableState) commonState;
                MutableState isSending = (MutableState) commonC;
                MutableState sendError = (MutableState) commonD;
                MutableState message = (MutableState) commonE;
                MutableState clearedUiState = (MutableState) commonScope;

                // Runs its steps in this order: clears the first state, invokes the first callback
                // and sets the C state to SettingsRoute. It then invokes the second callback,
                // stores the string Settings, and clears the E state. Last, it reduces the
                // viewport held in the scope state with OpenNewSettingsVisit.
                onMessages.setValue(null);
                onSettings.invoke();
                isSending.setValue(SettingsRoute.INSTANCE);
                onFollowing.invoke();
                sendError.setValue("Settings");
                message.setValue(null);
                clearedUiState.setValue(SettingsScreensKt.resolveTab((SettingsHomeViewport) clearedUiState.getValue(), SettingsAction.OpenNewSettingsVisit));
                return unitResult;
            }
            case 9: {
                CoroutineScope voiceTranscribeTo = (CoroutineScope) commonA;
                MutableState voiceJobs = (MutableState) commonState;
                AccountManager voiceDraft = (AccountManager) commonScope;
                Context chatId = (Context) commonC;
                AttachmentProcessor attachmentProcessor = (AttachmentProcessor) commonD;
                Function4 optimizedUri = (Function4) commonE;
                ChatController chatPreviewRecord = (ChatController) commonB;

                // Sets the state false and then launches MediaActionContinuation in the scope held
                // in slot A; the returned Job is not kept.
                voiceJobs.setValue(Boolean.FALSE);
                BuildersKt.launch(voiceTranscribeTo, null, null, new MediaActionContinuation(voiceDraft, chatId, attachmentProcessor, optimizedUri, chatPreviewRecord, null), 3);
                return unitResult;
            }
            case 10: {
                MessageAction action = (MessageAction) commonA;
                BatchSelectionAvailability selection = (BatchSelectionAvailability) commonState;
                Function0 onSingleSelect = (Function0) commonC;
                Function0 onCommentClick = (Function0) commonD;
                Function0 onVote = (Function0) commonE;
                Function0 onCopyText = (Function0) commonB;
                Function0 actionContext = (Function0) commonScope;

                // Nothing runs unless isActionEnabled accepts the action for this selection.
                // Ordinals 0 to 4 call the callbacks held in slots B, scope, C, D and E
                // respectively. Any other ordinal calls UnreachableHandler.unreachable and returns
                // null instead of Unit.
                if (ChatMessageComposables.isActionEnabled(action, selection)) {
                    switch (action.ordinal()) {
                        case 0:
                            onCopyText.invoke();
                            break;
                        case 1:
                            actionContext.invoke();
                            break;
                        case 2:
                            onSingleSelect.invoke();
                            break;
                        case 3:
                            onCommentClick.invoke();
                            break;
                        case 4:
                            onVote.invoke();
                            break;
                        default:
                            UnreachableHandler.unreachable();
                            return result;
                    }
                }

                return unitResult;
            }
            case 11:
                MutableState conversations = (MutableState) commonState;
                MutableState error = (MutableState) commonC;
                MutableState loading = (MutableState) commonD;
                AccountManager loadConversations = (AccountManager) commonScope;
                MutableState hasLoaded = (MutableState) commonE;
                MutableState hasScrolledToBottom = (MutableState) commonA;
                Context memoryCache = (Context) commonB;

                // Sets the first state false, trims the text in the C state and stores the trimmed
                // text in the D state. It then calls signIn with the states and a
                // SignInSetupCoroutine that carries the same trimmed text.
                conversations.setValue(Boolean.FALSE);
                String nsec = StringUtils.trim((String) error.getValue()).toString();
                loading.setValue(nsec);
                OnboardingScreen.signIn(loadConversations, hasLoaded, hasScrolledToBottom, memoryCache, error, loading, conversations, new SignInSetupCoroutine(loadConversations, nsec, null, (byte) 1));
                return unitResult;
            case 12:
                // Forwards every slot unchanged to handleConfirmTap, with null as its last
                // argument.
                ProfileComposables2.handleConfirmTap((AccountManager) commonScope, (MutableState) commonState, (MutableState) commonC, (MutableState) commonD, (String) commonA, (String) commonE, (Function2) commonB, null);
                return unitResult;
            default: {
                ShareState initialTargetId = (ShareState) commonC;
                Function2 fallbackToBottom = (Function2) commonD;
                Function0 scrollToMessage = (Function0) commonE;
                CoroutineScope pendingScrollTargetId = (CoroutineScope) commonA;
                MutableState pendingScrollRequestId = (MutableState) commonState;
                ShareHandler pendingScrollOffsetPx = (ShareHandler) commonB;
                String targetId = (String) commonScope;

                // Handles id 13 and any id without its own case, and does nothing while the
                // Boolean state is true. When the share state's preselected label matches a
                // signing account, there are eligible recipients, and the Function2 accepts the
                // label and recipients, the Function0 is called and nothing is launched. In every
                // other case ShareCoroutine is launched with the handler and the String slot.
                if (!((Boolean) pendingScrollRequestId.getValue()).booleanValue()) {
                    // getClass() throws NullPointerException if the Function2 slot is null, before
                    // any account is checked.
                    fallbackToBottom.getClass();
                    String preselectedLabel = initialTargetId.selectedLabel;
                    // Looks for a signing account whose label matches the preselected one.
                    labelCheck:
                    {
                        if (preselectedLabel != null) {
                            ArrayList accounts = initialTargetId.accounts;
                            if (!accounts.isEmpty()) {
                                int accountCount = accounts.size();
                                AccountSummaryFfi account;
                                // Advances index through the accounts and leaves the labeled block
                                // once it passes the end. The loop stops at the first account
                                // whose label matches and which isSigningAccount accepts. Example:
                                // with accounts [L non-signing, L signing] and label L, it stops
                                // on the second account, with index at 2.
                                do {
                                    if (index >= accountCount) {
                                        break labelCheck;
                                    }
                                    Object entry = accounts.get(index);
                                    index++;
                                    account = (AccountSummaryFfi) entry;
                                } while (!UiUtils.equalsNullSafe(account.getLabel(), preselectedLabel) || !AppUtils.isSigningAccount(account));

                                if (initialTargetId.hasEligibleRecipients() && ((Boolean) fallbackToBottom.invoke(preselectedLabel, ListUtils.toList(initialTargetId.eligibleRecipients()))).booleanValue()) {
                                    scrollToMessage.invoke();
                                    return unitResult;
                                }
                            }
                        }
                    }

                    BuildersKt.launch(pendingScrollTargetId, null, null, new ShareCoroutine(pendingScrollOffsetPx, targetId, null, (byte) 1), 3);
                }

                return unitResult;
            }
        }
    }

    /**
     * Kind 3's group state: its status, whose ready flag lets the conversation's first load run. Nested: the name's
     * other shape (SwitchableSuspendLambda's, a selection) is another object.
     */
    public static final class GroupState2 {
        public final Status status;

        public GroupState2(Status status) {
            this.status = status;
        }

        /** Whether the group is ready for its messages to be loaded. */
        public static final class Status {
            public final boolean ready;

            public Status(boolean ready) {
                this.ready = ready;
            }
        }
    }
}
