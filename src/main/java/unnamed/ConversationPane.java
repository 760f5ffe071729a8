package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.ColorScheme;
import androidx.compose.animation.AnimatedContentScope;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableLongState;

public final class ConversationPane implements QuadFunction {
    public final ConversationMode conversationMode;
    public final FocusTarget focusTarget;
    public final ChatController focusedController;
    /**
     * Transition whose current and target states decide chromeHidden for the conversation; it is
     * also handed to the status bar overlay.
     */
    public final Transition queryInput;
    public final MessageCache conversationSnapshots;
    public final ChatRepository chatRepository;
    public final MutableState selectedChat;
    public final MutableState replyTarget;
    public final MutableState focusedChat;
    public final MutableState pendingChat;
    public final MutableState draftState;
    public final MutableState selectionState;
    /**
     * FocusManager given to the search callback together with the transition and the two search
     * states.
     */
    public final FocusManager searchIndex;
    public final MutableState searchQuery;
    public final MutableState searchResults;
    public final Function2 onSendMessage;
    public final Function0 onOpenSettings;
    public final Function2 onOpenProfile;
    public final Function0 onNavigateBack;
    public final Function0 onOpenContacts;
    public final PaneLayout paneLayout;
    public final SidebarState sidebarState;
    public final MutableState creationFlow;
    public final MutableState creationMembers;
    public final MutableState creationStep;
    public final Clock clock;
    public final ProfileState profileState;
    public final SettingsSectionId settingsSectionId;
    /**
     * Pane-level transition captured at construction; it drives the status bar and scrim rather
     * than the per-call transition argument.
     */
    public final ConversationTransitionContent currentTransition;
    public final ChatController activeController;
    public final MutableState isLoadingNotifications;
    public final MutableState isOpeningNotification;
    public final MutableState isResolvingNotification;
    public final MutableState ttsReturnTarget;
    /**
     * Its value is read only to decide the scrim, and the object is handed to the conversation
     * actions callback.
     */
    public final MutableState pendingTransition;
    public final Function0 onDismiss;
    public final MutableState searchText;
    public final MutableState listFilter;
    public final MutableState listScrollState;
    /**
     * firstVisibleItem and scrollIndex are long-valued states captured by the chat-open and scroll
     * callbacks respectively.
     */
    public final MutableLongState firstVisibleItem;
    public final MutableState scrollOffset;
    public final MutableLongState scrollIndex;
    public final MutableState pendingSubmit;

    /**
     * Stores each argument as is; no state is read here, so building the instance has no
     * composition side effects.
     */
    public ConversationPane(ConversationMode conversationMode, FocusTarget focusTarget, ChatController focusedController, Transition queryInput, MessageCache conversationSnapshots, ChatRepository chatRepository, MutableState selectedChat, MutableState replyTarget, MutableState focusedChat, MutableState pendingChat, MutableState draftState, MutableState selectionState, FocusManager searchIndex, MutableState searchQuery, MutableState searchResults, Function2 onSendMessage, Function0 onOpenSettings, Function2 onOpenProfile, Function0 onNavigateBack, Function0 onOpenContacts, PaneLayout paneLayout, SidebarState sidebarState, MutableState creationFlow, MutableState creationMembers, MutableState creationStep, Clock clock, ProfileState profileState, SettingsSectionId settingsSectionId, ConversationTransitionContent currentTransition, ChatController activeController, MutableState isLoadingNotifications, MutableState isOpeningNotification, MutableState isResolvingNotification, MutableState ttsReturnTarget, MutableState pendingTransition, Function0 onDismiss, MutableState searchText, MutableState listFilter, MutableState listScrollState, MutableLongState firstVisibleItem, MutableState scrollOffset, MutableLongState scrollIndex, MutableState pendingSubmit) {
        this.conversationMode = conversationMode;
        this.focusTarget = focusTarget;
        this.focusedController = focusedController;
        this.queryInput = queryInput;
        this.conversationSnapshots = conversationSnapshots;
        this.chatRepository = chatRepository;
        this.selectedChat = selectedChat;
        this.replyTarget = replyTarget;
        this.focusedChat = focusedChat;
        this.pendingChat = pendingChat;
        this.draftState = draftState;
        this.selectionState = selectionState;
        this.searchIndex = searchIndex;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.onSendMessage = onSendMessage;
        this.onOpenSettings = onOpenSettings;
        this.onOpenProfile = onOpenProfile;
        this.onNavigateBack = onNavigateBack;
        this.onOpenContacts = onOpenContacts;
        this.paneLayout = paneLayout;
        this.sidebarState = sidebarState;
        this.creationFlow = creationFlow;
        this.creationMembers = creationMembers;
        this.creationStep = creationStep;
        this.clock = clock;
        this.profileState = profileState;
        this.settingsSectionId = settingsSectionId;
        this.currentTransition = currentTransition;
        this.activeController = activeController;
        this.isLoadingNotifications = isLoadingNotifications;
        this.isOpeningNotification = isOpeningNotification;
        this.isResolvingNotification = isResolvingNotification;
        this.ttsReturnTarget = ttsReturnTarget;
        this.pendingTransition = pendingTransition;
        this.onDismiss = onDismiss;
        this.searchText = searchText;
        this.listFilter = listFilter;
        this.listScrollState = listScrollState;
        this.firstVisibleItem = firstVisibleItem;
        this.scrollOffset = scrollOffset;
        this.scrollIndex = scrollIndex;
        this.pendingSubmit = pendingSubmit;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped; a caller passing other types gets a ClassCastException at
        // these casts.
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        ConversationTransitionContent transition = (ConversationTransitionContent) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        // Forces a NullPointerException if the scope is null, even though the scope is otherwise
        // unused.
        scope.getClass();
        // When neither the 0x10 nor the 0x20 bit already says whether transition changed, the
        // composer is asked, by identity if 0x40 is set and by equality otherwise, and 32
        // (changed) or 16 (same) is ORed in.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((changedFlags & 0x40) == 0 ? composer.changed(transition) : composer.changedInstance(transition)) ? 32 : 16;
        }
        // The body may be skipped only when the masked bits equal 0x90. For example, flags 0x90
        // allows a skip, while 0xA0 (transition changed) or 0x91 forces execution.
        if (composer.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1)) {
            boolean hasTransition = transition != null;
            // Any one of the three notification flags is enough. Reading getValue here also makes
            // this composition recompose when any of them changes.
            boolean notificationPending = ((Boolean) isLoadingNotifications.getValue()).booleanValue()
                    || ((Boolean) isOpeningNotification.getValue()).booleanValue()
                    || ((Boolean) isResolvingNotification.getValue()).booleanValue();
            boolean hasTtsTarget = (ReturnTarget) ttsReturnTarget.getValue() != null;
            // Ordinals: 0 conversation, 1 notification loading, 2 TTS return, 3 main
            int ordinal = (notificationPending ? PaneContent.NotificationLoading
                    : hasTtsTarget ? PaneContent.TtsReturnTransition : hasTransition ? PaneContent.Conversation : PaneContent.Main).ordinal();
            // rememberedValue returns this marker for a slot that has never been written, so each
            // cached callback is built on first composition even when no key changed.
            Object empty = SlotMarkers.EMPTY;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Reached only if the enum gains a constant that this switch does not
                            // handle.
                            throw ComposeErrors.unexpectedBranch(1003579774, composer, false);
                        }
                        // Each branch gets its own replace group key, so cached slots from one
                        // branch are discarded rather than misread when the chosen branch changes.
                        composer.startReplaceGroup(1055968009);
                        // Layout ordinal 0 shows the chat list, 1 the new-chat flow and 2 the
                        // auxiliary pane.
                        int layoutOrdinal = paneLayout.ordinal();
                        if (layoutOrdinal != 0) {
                            if (layoutOrdinal != 1) {
                                if (layoutOrdinal != 2) {
                                    throw ComposeErrors.unexpectedBranch(1003894809, composer, false);
                                }
                                composer.startReplaceGroup(1004117704);
                                // composer.changed compares the State object itself, not its
                                // value, so the close callback is rebuilt only if a different
                                // creationFlow holder is passed in.
                                boolean flowChanged = composer.changed(creationFlow);
                                Object rememberedClose = composer.rememberedValue();
                                if (flowChanged || rememberedClose == empty) {
                                    rememberedClose = new StateCallback(creationFlow, (byte) 22);
                                    composer.updateRememberedValue(rememberedClose);
                                }
                                AuxiliaryPane.Content(conversationMode, (Function0) rememberedClose, onOpenProfile, composer, 8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1004024736);
                                // The calls to rememberedValue read consecutive slots. The order
                                // of these remember blocks must therefore stay identical across
                                // recompositions, or a slot written with one callback type would
                                // be cast to another.
                                boolean createChanged = composer.changed(creationFlow) | composer.changed(creationMembers) | composer.changed(creationStep);
                                Object rememberedCreate = composer.rememberedValue();
                                if (createChanged || rememberedCreate == empty) {
                                    rememberedCreate = new TripleStateCallback(creationFlow, creationMembers, creationStep, (byte) 1);
                                    composer.updateRememberedValue(rememberedCreate);
                                }
                                Function0 onCreate = (Function0) rememberedCreate;
                                // The step-back callback depends only on the step and flow states,
                                // so a change to the member list does not rebuild it.
                                boolean backChanged = composer.changed(creationStep) | composer.changed(creationFlow);
                                Object rememberedBack = composer.rememberedValue();
                                if (backChanged || rememberedBack == empty) {
                                    rememberedBack = new PairStateCallback(creationStep, creationFlow, (byte) 14);
                                    composer.updateRememberedValue(rememberedBack);
                                }
                                Function0 onStepBack = (Function0) rememberedBack;
                                // Creating a chat touches the selection, focus and creation
                                // states, so a new holder for any of them rebuilds this callback.
                                boolean selectChanged = composer.changed(selectedChat) | composer.changed(selectionState) | composer.changed(focusedChat) | composer.changed(creationFlow) | composer.changed(creationMembers) | composer.changed(creationStep);
                                Object rememberedSelect = composer.rememberedValue();
                                if (selectChanged || rememberedSelect == empty) {
                                    rememberedSelect = new SelectionCallback(onDismiss, selectedChat, selectionState, focusedChat, creationFlow, creationMembers, creationStep);
                                    composer.updateRememberedValue(rememberedSelect);
                                }
                                Function1 onChatCreated = (Function1) rememberedSelect;
                                boolean membersChanged = composer.changed(creationMembers);
                                Object rememberedMembers = composer.rememberedValue();
                                if (membersChanged || rememberedMembers == empty) {
                                    rememberedMembers = new StateSetter(creationMembers, (byte) 25);
                                    composer.updateRememberedValue(rememberedMembers);
                                }
                                Function1 onMembersChanged = (Function1) rememberedMembers;
                                // Reading the step value subscribes this group to creationStep, so
                                // moving between steps recomposes NewChatPane with the new step.
                                CreationStep step = (CreationStep) creationStep.getValue();
                                boolean stepChanged = composer.changed(creationStep);
                                Object rememberedStep = composer.rememberedValue();
                                if (stepChanged || rememberedStep == empty) {
                                    rememberedStep = new StateSetter(creationStep, (byte) 26);
                                    composer.updateRememberedValue(rememberedStep);
                                }
                                Function1 onStepChanged = (Function1) rememberedStep;
                                CreationStep initialStep = CreationStep.INITIAL;
                                NewChatPane.Content(conversationMode, onCreate, onStepBack, onChatCreated, settingsSectionId, onMembersChanged, step, onStepChanged, composer, 8);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(1055918254);
                            // Status bar styling is applied with the negation of
                            // conversationMode.isActive().
                            StatusBarEffect.apply(0, 0, composer, !conversationMode.isActive());
                            Function1 onItemSelected = sidebarState.onItemSelected;
                            String query = (String) searchText.getValue();
                            ListFilter filter = (ListFilter) listFilter.getValue();
                            // Throws a NullPointerException if listFilter holds null. A null
                            // filter is therefore not treated as "no filter".
                            filter.getClass();
                            GroupFilter groupFilter;
                            // Only a GroupFilter yields a group id. Any other filter type leaves
                            // filterGroupId null for the chat list.
                            if (filter instanceof GroupFilter) {
                                groupFilter = (GroupFilter) filter;
                            } else {
                                groupFilter = null;
                            }
                            String filterGroupId;
                            if (groupFilter != null) {
                                filterGroupId = groupFilter.groupId;
                            } else {
                                filterGroupId = null;
                            }
                            // The reset callback is rebuilt when onNavigateBack or any creation
                            // state holder changes.
                            boolean resetChanged = composer.changed(onNavigateBack) | composer.changed(creationFlow) | composer.changed(creationMembers) | composer.changed(creationStep);
                            Object rememberedReset = composer.rememberedValue();
                            if (resetChanged || rememberedReset == empty) {
                                rememberedReset = new ResetCallback(onDismiss, onNavigateBack, listScrollState, listFilter, creationFlow, creationMembers, creationStep, (byte) 8);
                                composer.updateRememberedValue(rememberedReset);
                            }
                            Function0 onReset = (Function0) rememberedReset;
                            // changedInstance compares conversationMode by identity, so a new mode
                            // object rebuilds the open-chat callback even if it is equal to the
                            // old one.
                            boolean openChanged = composer.changed(selectedChat) | composer.changedInstance(conversationMode);
                            Object rememberedOpen = composer.rememberedValue();
                            if (openChanged || rememberedOpen == empty) {
                                rememberedOpen = new ChatOpenCallback(conversationMode, onDismiss, selectedChat, firstVisibleItem, listScrollState);
                                composer.updateRememberedValue(rememberedOpen);
                            }
                            Function4 onOpenChat = (Function4) rememberedOpen;
                            boolean modeChanged = composer.changedInstance(conversationMode);
                            Object rememberedScroll = composer.rememberedValue();
                            if (modeChanged || rememberedScroll == empty) {
                                rememberedScroll = new ScrollCallback(conversationMode, scrollOffset, scrollIndex);
                                composer.updateRememberedValue(rememberedScroll);
                            }
                            Function1 onScroll = (Function1) rememberedScroll;
                            // The clear-filter callback has no keys, so it keeps the listFilter
                            // holder from the first composition for as long as this group lives.
                            Object rememberedClearFilter = composer.rememberedValue();
                            if (rememberedClearFilter == empty) {
                                rememberedClearFilter = new StateCallback(listFilter, (byte) 23);
                                composer.updateRememberedValue(rememberedClearFilter);
                            }
                            Function0 onClearFilter = (Function0) rememberedClearFilter;
                            // The submit callback is keyed on the clock and mode as well, because
                            // it is built from them alongside the list and selection states.
                            boolean submitChanged = composer.changed(selectedChat) | composer.changed(clock) | composer.changedInstance(conversationMode);
                            Object rememberedSubmit = composer.rememberedValue();
                            if (submitChanged || rememberedSubmit == empty) {
                                rememberedSubmit = new ChatListSubmitCallback(clock, conversationMode, listScrollState, listFilter, selectedChat, pendingSubmit, (byte) 5);
                                composer.updateRememberedValue(rememberedSubmit);
                            }
                            Function2 onSubmit = (Function2) rememberedSubmit;
                            // Like the clear-filter callback, the query setter is created once and
                            // keeps the first searchText holder.
                            Object rememberedQuery = composer.rememberedValue();
                            if (rememberedQuery == empty) {
                                rememberedQuery = new StateSetter(searchText, (byte) 24);
                                composer.updateRememberedValue(rememberedQuery);
                            }
                            Function1 onQueryChanged = (Function1) rememberedQuery;
                            // Merges fixed change flags with the ProfileState stability value
                            // shifted left by 24 bits.
                            int screenFlags = 0x180048 | ProfileState.stable << 24;
                            // conversationMode is cast to AccountRepository here, so this branch
                            // throws if the mode object does not implement that type.
                            ChatAppUtils.ChatListScreen((AccountRepository) conversationMode, chatRepository, onReset, onOpenChat, onScroll, filterGroupId, onClearFilter, onSubmit, profileState, onItemSelected, query, onQueryChanged, onOpenContacts, onOpenSettings, onOpenProfile, onNavigateBack, composer, screenFlags);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1055381458);
                        // The back callback is remembered without keys, so it keeps the first
                        // onDismiss it captured.
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == empty) {
                            rememberedBack = new BackCallback(onDismiss, (byte) 22);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        // The back handler is registered before the content, so back presses on
                        // the return screen go to the dismiss callback.
                        BackHandling.handleBack(48, 1, (Function0) rememberedBack, composer, false);
                        ReturnTarget returnTarget = (ReturnTarget) ttsReturnTarget.getValue();
                        // The branch was chosen because the target was non-null, but the state is
                        // read again here. A null at this point goes through Failures.fail and
                        // ends this call with null.
                        if (returnTarget == null) {
                            Failures.fail("Required value was null.");
                            return null;
                        }
                        ReturnScreen.Content(returnTarget.target, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1055006451);
                    // Only the loading indicator is drawn; the status bar and scrim below still
                    // run afterwards.
                    LoadingIndicators.FullScreen(0, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1046336092);
                // Ordinal 0 is chosen only for a non-null transition, so this guard fires only if
                // that invariant is broken.
                if (transition == null) {
                    Failures.fail("Required value was null.");
                    return null;
                }
                String accountRef = transition.accountRef;
                OpenContext openContext = transition.openContext;
                ChatListItem chat = transition.chat;
                AppGroupRecordFfi group = chat.group;
                String groupIdHex = group.getGroupIdHex();
                groupIdHex.getClass();
                // Snapshot key: account reference and group id separated by a NUL character
                String snapshotKey = StringConcat.of(accountRef == null ? "" : accountRef, "\0", groupIdHex);
                ChatController controller = transition.controller;
                long baseRevision = openContext.baseRevision;
                Long accountPubkey = openContext.accountPubkey;
                String messageId = openContext.messageId;
                // The one-shot notifier is rebuilt whenever the controller, base revision, account
                // pubkey or target message id changes, so each new open request can deliver its
                // target again.
                boolean targetChanged = composer.changed(controller) | composer.changed(baseRevision) | composer.changed(accountPubkey) | composer.changed(messageId);
                Object rememberedNotifier = composer.rememberedValue();
                if (targetChanged || rememberedNotifier == empty) {
                    String targetMessageId = openContext.messageId;
                    OpenTarget openTarget;
                    // A target is built only for a message id that is non-null and not blank. For
                    // example, "   " yields a notifier with a null target, and so does a missing
                    // id.
                    if (targetMessageId != null) {
                        if (StringChecks.isBlank(targetMessageId)) {
                            targetMessageId = null;
                        }
                        if (targetMessageId != null) {
                            openTarget = new OpenTarget(accountRef, group.getGroupIdHex(), targetMessageId);
                        } else {
                            openTarget = null;
                        }
                    } else {
                        openTarget = null;
                    }
                    OneShotNotifier oneShotNotifier = new OneShotNotifier(openTarget);
                    composer.updateRememberedValue(oneShotNotifier);
                    rememberedNotifier = oneShotNotifier;
                }
                OneShotNotifier notifier = (OneShotNotifier) rememberedNotifier;
                // The handled callback is keyed only on the mode's identity.
                boolean modeChanged = composer.changedInstance(conversationMode);
                Object rememberedHandled = composer.rememberedValue();
                if (modeChanged || rememberedHandled == empty) {
                    rememberedHandled = new ModeCallback(conversationMode, (byte) 14);
                    composer.updateRememberedValue(rememberedHandled);
                }
                Function1 onTargetHandled = (Function1) rememberedHandled;
                // Hands the notifier and its completion callback to the handler before the
                // conversation content is composed.
                OpenTargetHandler.Handle(notifier, onTargetHandled, null, composer, 8);
                ChatController transitionController = transition.controller;
                ColorScheme surface = transition.surfaceState;
                FocusTarget composerTarget = FocusTarget.Composer;
                boolean isFocused;
                // Focus requires three things: the focus target is Composer, the transition's
                // controller is the same object as focusedController, and the focused chat's id
                // equals this chat's id. With no focused chat, null is compared against
                // chat.chatId.
                if (focusTarget == composerTarget && transitionController == focusedController) {
                    ChatListItem focused = (ChatListItem) focusedChat.getValue();
                    isFocused = Equality.areEqual(focused != null ? focused.chatId : null, chat.chatId);
                } else {
                    isFocused = false;
                }
                String draftGroupId = openContext.draftGroupId;
                long draftAccountRef = openContext.draftAccountRef;
                Long baseWatermark = openContext.baseWatermark;
                long revision = openContext.baseRevision;
                String targetMessage = openContext.messageId;
                boolean justCreated = transition.justCreated;
                boolean openedAsDm = transition.openedAsDmHint;
                // Built from two facts about queryInput, whether its current and target states are
                // equal and whether it is not running. ConversationOverlays.matchesAll combines
                // them and the result is negated.
                boolean chromeHidden = !ConversationOverlays.matchesAll(Equality.areEqual(queryInput.getCurrentState(), queryInput.getTargetState()), !queryInput.isRunning());
                // The snapshot may be null when nothing has been cached under this key yet.
                ConversationSnapshot snapshot = (ConversationSnapshot) conversationSnapshots.get(snapshotKey);
                // The actions callback captures most of the pane state, so a new holder for any of
                // these, or a new transition or repository instance, rebuilds it.
                // pendingTransition is captured but not part of the key.
                boolean actionsChanged = composer.changedInstance(notifier) | composer.changed(onTargetHandled) | composer.changedInstance(conversationMode) | composer.changedInstance(chatRepository) | composer.changed(selectedChat) | composer.changedInstance(transition)
                        | composer.changed(replyTarget) | composer.changed(focusedChat) | composer.changed(pendingChat) | composer.changed(draftState) | composer.changed(selectionState);
                Object rememberedActions = composer.rememberedValue();
                if (actionsChanged || rememberedActions == empty) {
                    rememberedActions = new ConversationActions(notifier, onTargetHandled, conversationMode, chatRepository, transition, selectedChat, replyTarget, pendingTransition, focusedChat, pendingChat, draftState, selectionState);
                    composer.updateRememberedValue(rememberedActions);
                }
                Function0 actions = (Function0) rememberedActions;
                // Opening a target reuses the same notifier and handled callback that
                // OpenTargetHandler received, so both act on one request.
                boolean notifierChanged = composer.changedInstance(notifier) | composer.changed(onTargetHandled);
                Object rememberedTarget = composer.rememberedValue();
                if (notifierChanged || rememberedTarget == empty) {
                    rememberedTarget = new PairCallback(notifier, onTargetHandled, (byte) 1);
                    composer.updateRememberedValue(rememberedTarget);
                }
                Function1 onOpenTarget = (Function1) rememberedTarget;
                // Search is rebuilt when the focus manager or transition instance changes, or when
                // the query or result holders change.
                boolean searchChanged = composer.changedInstance(searchIndex) | composer.changedInstance(transition) | composer.changed(searchQuery) | composer.changed(searchResults);
                Object rememberedSearch = composer.rememberedValue();
                if (searchChanged || rememberedSearch == empty) {
                    SearchCallback searchCallback = new SearchCallback(searchIndex, transition, searchQuery, searchResults, (byte) 18);
                    composer.updateRememberedValue(searchCallback);
                    rememberedSearch = searchCallback;
                }
                Function1 onSearch = (Function1) rememberedSearch;
                // The reply callback pairs this transition with replyTarget, so switching chats
                // rebuilds it.
                boolean replyChanged = composer.changedInstance(transition) | composer.changed(replyTarget);
                Object rememberedReply = composer.rememberedValue();
                if (replyChanged || rememberedReply == empty) {
                    rememberedReply = new TransitionCallback(transition, replyTarget, (byte) 3);
                    composer.updateRememberedValue(rememberedReply);
                }
                Function0 onReply = (Function0) rememberedReply;
                // Keyed on the snapshot key as well, so when the chat changes, later snapshot
                // writes go under the new chat's key and not the previous one.
                boolean snapshotChanged = composer.changed(conversationSnapshots) | composer.changed(snapshotKey);
                Object rememberedSnapshot = composer.rememberedValue();
                if (snapshotChanged || rememberedSnapshot == empty) {
                    rememberedSnapshot = new PairCallback(conversationSnapshots, snapshotKey, (byte) 2);
                    composer.updateRememberedValue(rememberedSnapshot);
                }
                Function1 onSnapshotChanged = (Function1) rememberedSnapshot;
                PaneDefaults defaults = ChatController.DEFAULT;
                ConversationChrome.ConversationContent(conversationMode, chat, transitionController, actions, draftGroupId, draftAccountRef, baseWatermark, revision, targetMessage, onOpenTarget, onSearch, onReply, justCreated, openedAsDm, chromeHidden, snapshot, onSnapshotChanged, onSendMessage, onOpenSettings, onOpenProfile, onNavigateBack, onOpenContacts, surface, isFocused, composer, 520);
                composer.endReplaceGroup();
            }
            // The captured currentTransition is used here rather than the transition argument, so
            // the overlays reflect the pane's current chat whichever animated state this call
            // renders.
            ConversationTransitionContent current = currentTransition;
            String chatId = current != null ? current.chat.chatId : null;
            boolean showStatus;
            // The status shows when there is no current transition or controller. Otherwise it
            // shows if the chat is open and loading more, has a pending request, or is sending.
            // For example, open and idle with nothing pending gives false.
            if (current != null) {
                ChatController currentController = current.controller;
                if (currentController != null) {
                    boolean open = currentController.isOpen();
                    boolean loadingMore = (Boolean) currentController.isLoadingMore.getValue();
                    boolean hasPendingRequest = currentController.getPendingRequest() != null;
                    boolean sending = currentController.isSending();
                    showStatus = (open && loadingMore) || hasPendingRequest || sending;
                } else {
                    showStatus = true;
                }
            } else {
                showStatus = true;
            }
            ConversationOverlays.StatusBar(chatId, queryInput, showStatus, composer, 0);
            boolean hasCurrent = current != null;
            boolean hasPending = (ConversationTransitionContent) pendingTransition.getValue() != null;
            boolean hasActive = activeController != null;
            // The last argument is true only when there is no current transition, no pending
            // transition and no active controller.
            ConversationOverlays.Scrim(0, composer, !hasCurrent && !hasPending && !hasActive);
        } else {
            // Skipping leaves the previous output of this group in place; no callbacks are
            // rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
