package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableLongState;

public final class ConversationRoute implements Function2 {
    public final MutableState routeState;
    public final AccountRepository conversationHost;
    public final boolean showHeader;
    public final boolean isActive;
    public final boolean isCompact;
    public final PendingDraft pendingDraft;
    public final ChatController chatRoute;
    public final String routeKey;
    public final ColorScheme colorScheme;
    public final MutableState messagesState;
    public final MutableState isTyping;
    public final MutableState isMuted;
    public final MutableState conversationState;
    public final MutableState isPinned;
    public final MutableState isArchived;
    public final MutableState isBlocked;
    public final MutableState errorState;
    public final FocusTarget conversationScrollState;
    public final MessageCache theme;
    public final ChatRepository density;
    public final MutableState scrollState;
    public final MutableState selectionState;
    public final FocusManager focusManager;
    public final MutableState unreadCount;
    public final MutableState typingIndicator;
    public final Function2 header;
    public final Function0 footer;
    public final Function2 topBar;
    public final Function0 bottomBar;
    public final Function0 overlay;
    public final PaneLayout toolbarState;
    public final SidebarState listState;
    public final MutableState draftText;
    public final MutableState cursorPosition;
    public final MutableState focusState;
    public final Clock keyboardController;
    public final ProfileState snackbarHost;
    public final SettingsSectionId lifecycleOwner;
    public final ChatController secondaryRoute;
    public final Function0 emptyContent;
    public final MutableState attachmentState;
    public final MutableState reactionState;
    public final MutableState replyState;
    public final MutableLongState pagerState;
    public final MutableState avatarState;
    public final MutableLongState sheetState;
    public final MutableState progressState;
    public final boolean isReadOnly;
    public final Function0 loadingContent;
    public final Function3 onDraftChanged;

    public ConversationRoute(MutableState chatState2, AccountRepository accountRepository, boolean z, boolean z2, boolean z3, PendingDraft pendingDraft, ChatController chatController, String str, ColorScheme colorScheme, MutableState chatState22, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, FocusTarget conversationScrollState, MessageCache messageCache, ChatRepository chatRepository, MutableState mutableState8, MutableState mutableState9, FocusManager focusManager, MutableState mutableState10, MutableState mutableState11, Function2 function2, Function0 function0, Function2 function22, Function0 function02, Function0 function03, PaneLayout toolbarState, SidebarState listState, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, Clock keyboardController, ProfileState profileState, SettingsSectionId settingsSectionId, ChatController chatController2, Function0 function04, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableLongState parcelableLongState, MutableState mutableState18, MutableLongState parcelableLongState2, MutableState mutableState19, boolean z4, Function0 function05, Function3 triFunction) {
        this.routeState = chatState2;
        this.conversationHost = accountRepository;
        this.showHeader = z;
        this.isActive = z2;
        this.isCompact = z3;
        this.pendingDraft = pendingDraft;
        this.chatRoute = chatController;
        this.routeKey = str;
        this.colorScheme = colorScheme;
        this.messagesState = chatState22;
        this.isTyping = mutableState;
        this.isMuted = mutableState2;
        this.conversationState = mutableState3;
        this.isPinned = mutableState4;
        this.isArchived = mutableState5;
        this.isBlocked = mutableState6;
        this.errorState = mutableState7;
        this.conversationScrollState = conversationScrollState;
        this.theme = messageCache;
        this.density = chatRepository;
        this.scrollState = mutableState8;
        this.selectionState = mutableState9;
        this.focusManager = focusManager;
        this.unreadCount = mutableState10;
        this.typingIndicator = mutableState11;
        this.header = function2;
        this.footer = function0;
        this.topBar = function22;
        this.bottomBar = function02;
        this.overlay = function03;
        this.toolbarState = toolbarState;
        this.listState = listState;
        this.draftText = mutableState12;
        this.cursorPosition = mutableState13;
        this.focusState = mutableState14;
        this.keyboardController = keyboardController;
        this.snackbarHost = profileState;
        this.lifecycleOwner = settingsSectionId;
        this.secondaryRoute = chatController2;
        this.emptyContent = function04;
        this.attachmentState = mutableState15;
        this.reactionState = mutableState16;
        this.replyState = mutableState17;
        this.pagerState = parcelableLongState;
        this.avatarState = mutableState18;
        this.sheetState = parcelableLongState2;
        this.progressState = mutableState19;
        this.isReadOnly = z4;
        this.loadingContent = function05;
        this.onDraftChanged = triFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            int ordinal = ((LayoutDirection) composer.consume(LocalCompositionKeys.layoutDirection)).ordinal();
            // 1 for left-to-right, -1 for right-to-left
            int direction;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    UnreachableHandler.fail();
                    return null;
                }
                direction = -1;
            } else {
                direction = 1;
            }
            MutableState chatState2 = this.routeState;
            ChatListItem chatListItem = (ChatListItem) chatState2.getValue();
            ChatController chatController = this.chatRoute;
            MutableState chatState22 = this.messagesState;
            MutableState mutableState = this.isTyping;
            MutableState mutableState2 = this.isMuted;
            ConversationTransitionContent conversationTransitionContent = null;
            if (chatListItem != null) {
                String str = this.routeKey;
                if (chatController != null && str != null) {
                    conversationTransitionContent = new ConversationTransitionContent(chatListItem, chatController, str, (OpenContext) chatState22.getValue(), (Boolean) mutableState.getValue(), (Boolean) mutableState2.getValue(), this.colorScheme);
                }
            }
            Transition transition = UiUtils.updateTransition(conversationTransitionContent, "conversation route", composer, 56, 0);
            MutableState mutableState3 = this.conversationState;
            ConversationTransitionContent conversationTransitionContent2 = (ConversationTransitionContent) mutableState3.getValue();
            String str2 = conversationTransitionContent2 != null ? conversationTransitionContent2.chat.groupIdHex : null;
            ChatListItem chatListItem2 = (ChatListItem) chatState2.getValue();
            String str3 = chatListItem2 != null ? chatListItem2.groupIdHex : null;
            boolean routeChanged = composer.changed(chatState2) | composer.changed(transition);
            Object rememberedRouteEffect = composer.rememberedValue();
            if (routeChanged || rememberedRouteEffect == EmptySlot.EMPTY) {
                rememberedRouteEffect = new RouteSyncLambda(mutableState3, chatState2, transition, null, (byte) 6);
                composer.updateRememberedValue(rememberedRouteEffect);
            }
            ChatSupport.observeRoute(str2, str3, transition, (Function2) rememberedRouteEffect, composer);
            MutableState mutableState4 = this.isPinned;
            boolean booleanValue = ((Boolean) mutableState4.getValue()).booleanValue();
            MutableState mutableState5 = this.isArchived;
            MutableState mutableState6 = this.isBlocked;
            MutableState mutableState7 = this.errorState;
            boolean z = booleanValue || ((Boolean) mutableState5.getValue()).booleanValue() || ((Boolean) mutableState6.getValue()).booleanValue() || ((NewMessageStub) mutableState7.getValue()) != null;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new ModalTransform((byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            AccountRepository accountRepository = this.conversationHost;
            AccountRepository accountRepository2 = accountRepository;
            MutableState mutableState8 = this.avatarState;
            DisappearingMessageUi2.DisappearingTimerSection(transition, direction, z, function1, ComposableLambdaFactory.composableLambda(680373142, new ConversationPane(accountRepository, this.conversationScrollState, chatController, transition, this.theme, this.density, this.scrollState, this.selectionState, chatState2, chatState22, mutableState, mutableState2, this.focusManager, this.unreadCount, this.typingIndicator, this.header, this.footer, this.topBar, this.bottomBar, this.overlay, this.toolbarState, this.listState, this.draftText, this.cursorPosition, this.focusState, this.keyboardController, this.snackbarHost, this.lifecycleOwner, conversationTransitionContent, this.secondaryRoute, mutableState4, mutableState5, mutableState6, mutableState7, mutableState3, this.emptyContent, this.attachmentState, this.reactionState, this.replyState, this.pagerState, mutableState8, this.sheetState, this.progressState), composer), composer, 27648);
            AccountSwitchState accountSwitchState = (AccountSwitchState) mutableState8.getValue();
            boolean matchesAccountAndFlag = DisappearingMessageUi2.matchesAccountAndFlag(accountSwitchState, accountRepository2.getActivePubkeyHex(), this.showHeader);
            boolean z2 = this.isActive;
            boolean z3 = ((accountSwitchState != null ? accountSwitchState.animationMode : null) == AnimationMode.Animated && accountSwitchState.switchPhase == SwitchPhase.AwaitingTarget) && matchesAccountAndFlag && z2;
            AccountSwitchState accountSwitchState2 = (AccountSwitchState) mutableState8.getValue();
            if (!this.isReadOnly || !z2) {
                accountSwitchState2 = null;
            }
            boolean z4 = this.isCompact;
            boolean compactChanged = composer.changed(z4);
            Object rememberedValue2 = composer.rememberedValue();
            if (compactChanged || rememberedValue2 == EmptySlot.EMPTY) {
                rememberedValue2 = new ChatVisibilityCallback(mutableState8, z4);
                composer.updateRememberedValue(rememberedValue2);
            }
            DisappearingMessageUi2.AccountSwitchItem(accountSwitchState2, z3, (Function1) rememberedValue2, composer, 0);
            AppStartState lock = accountRepository2.getRelaySnapshot();
            boolean notificationPrivacyEnabled = accountRepository2.isNotificationPrivacyEnabled();
            ClaimAction relayStatus = ClaimAction.INSTANCE;
            lock.getClass();
            if (lock.equals(relayStatus) && !notificationPrivacyEnabled) {
                composer.startReplaceableGroup(780822015);
                PendingDraft pendingDraft = this.pendingDraft;
                if (pendingDraft == null) {
                    composer.startReplaceableGroup(-1564321310);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1564321309);
                    String str4 = pendingDraft.text;
                    ShareRequest shareRequest = pendingDraft.request;
                    Function3 triFunction = this.onDraftChanged;
                    boolean draftChanged = composer.changed(triFunction) | composer.changedInstance(pendingDraft);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (draftChanged || rememberedValue3 == EmptySlot.EMPTY) {
                        rememberedValue3 = new ComposeLambda5(triFunction, pendingDraft, (byte) 15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function2 function2 = (Function2) rememberedValue3;
                    AccountRepository accountRepository3 = this.conversationHost;
                    ShareScreenUi.ShareScreen(accountRepository3, str4, shareRequest, this.loadingContent, function2, null, null, composer, 520);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1563847102);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
