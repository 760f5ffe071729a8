package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.TimelineReplyPreviewFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The message row's body (GroupComposables.showGroupDetails hands it the message and the row's states): a reply's
 * quote of the message it answers (the core's reply preview: its author and text), whose tap focuses that message
 * (onReportContent); then a clickable row holding the message's bubble (ComposeUtils2.MessageReaction, on the sender's
 * side, in the chat bubble colours chosen in the settings, its highlight the jump target's), which draws through
 * MessageMarkdown one text of the author (bold), the message's Markdown with its spans and links (its content tokens;
 * a link's tap opens it), then the record's voice messages by file name; under it the record's attachments as
 * MessageContentRenderer.renderAttachments
 * lays them out: each image's or video's card (ConditionalContentLambda 0: EmojiNormalizer.MediaAttachmentContent or
 * VideoAttachmentKt.VideoAttachmentContent, whose tap opens the media viewer over the conversation, MessageMediaViewer,
 * and whose long press selects the row), each other file's row (a tap hands it to another app) and each voice message's
 * bubble (VoiceBubbleKt.VoiceBubble: its play button downloads it through the core and plays it),
 * then the message's meta line (MessageRecordRenderer: its time and, for the account's own, its delivery mark) and its
 * reactions (ReactionsRow). A tap calls onMessageClick with whether the row is now selected, or, while messages are
 * selected (the rows' selection mode), onMessageTap, which takes the row in or out of the selection (a selected row is
 * drawn on its container colour), and a drag after a long press selects the rows from it to the one under the pointer
 * (onAuthorClick at its start, onParentToggle at each move, parentContent at its end, headerContent at its cancel);
 * a long press selects it (onMessageClick(true)), and the
 * selected row's message actions menu (ForwardUiKt.ShowMessageActionsMenu) shows: the quick reactions (reactions,
 * while the chat takes actions that send: canShare), Reply (the controller's answered message), Select (the selection
 * begun with the message: onMessageTap), Copy text (a message with text), Speak aloud
 * (SpeechMessageLoader: it and the loaded messages after it), Share and Save on a message with attachments (Share: its files with its text in one
 * share, MessageSharesKt.shareMessageAttachments; Save: all of them, MessageSendTask, which tells how it went; not
 * offered again while one runs), Message info
 * (MessageScreens.showMessageInfo) and, on the account's own standing message while the chat takes actions that send,
 * Edit (the composer's edited message) and Delete; it closes through onMessageClick(false). The row reports its bounds in the window to onMessageLongClick as it is
 * placed (ThreadMessageRenderer's TypedLambda 2 keeps the selected row's). A selected row is drawn on
 * its container colour. A blocked, hidden or deleted message shows a short notice in place of its text.
 */
public final class GroupDetailsScreen {
    private GroupDetailsScreen() {
    }

    /** What a Save's save tells beside its notice (MessageSendTask's callback): a failure, logged. */
    private static final ResultCallback SAVE_FAILURES = new ResultCallback() {
        @Override
        public void onFailure(Throwable th) {
            android.util.Log.w("MessageSave", "attachment save failed", th);
        }

        @Override
        public void onSuccess(Object obj) {
        }
    };

    public static final void showContent(MessageEntry2 messageRecord, ChatController controller, AccountManager accountManager,
            Function1 mutationCallback, EventFetcher eventFetcher, Function4 decisionHandler, Color contextWrapper,
            boolean isMuted, boolean isBlocked, boolean isHidden, Function1 onMessageClick, Function1 onMessageLongClick,
            boolean isSelected, boolean isHighlighted, Function0 onMessageTap, boolean requestPush, Function1 onAuthorClick,
            Function1 onParentToggle, Function0 parentContent, Function0 headerContent, List responses, List attachments,
            Function1 onDownload, boolean isMetadataEditable, Function1 onCopyLink, Function1 onDeleteEvent,
            Function0 onReplyAction, Function1 onReportContent, OverlayMode menuOverlay, boolean disbanded, boolean member,
            Function0 onOpenGroup, Function0 onToolbarAction, List reactions, boolean canShare, boolean canViewSource,
            boolean supportsSpoilers, boolean supportsComposer, boolean supportsWebView, Passage passage,
            MessageList messageList, ContentDetails details, SessionController sessionController, GroupRef threadReference,
            Function1 editContent, Object anchorToken, Function2 overlay, Composer composer, int changed1, int changed2,
            int changed3, int changed4, int changed5) {
        composer.startReplaceGroup(-1350266437);
        AppMessageRecordFfi record = messageRecord.message;
        AgentOperationPresentation operation = MessageUtils.toOperationRecord(record);
        if (operation != null && messageRecord instanceof TimelineMessage entry) {
            // An agent's operation (TimelineRowType.AgentOperation) is its card, MessageContent's entry, not a bubble.
            MessageContent.MessageEntry(entry, operation, controller, accountManager, false, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        List<MarkdownBlockFfi> blocks = new ArrayList<>();
        blocks.add(paragraph(new MarkdownInlineFfi.Strong(List.of(new MarkdownInlineFfi.Text(accountManager.displayName(record.getSender()))))));
        boolean deleted = messageRecord.timelineRecord.getDeleted();
        TimelineReplyPreviewFfi quoted = null;
        List<MarkdownBlockFfi> quote = new ArrayList<>();
        // What a row, or a reply's quote, shows of a message that is deleted (or blocked, or hidden)
        MarkdownBlockFfi unavailable = paragraph(new MarkdownInlineFfi.Text(NotificationUiHelpers.getStringRes(R.string.forward_blocked_unavailable, composer)));
        if (isBlocked || isHidden || deleted) {
            blocks.add(unavailable);
        } else {
            quoted = messageRecord.timelineRecord.getReplyPreview();
            if (quoted != null) {
                quote.add(paragraph(new MarkdownInlineFfi.Strong(List.of(new MarkdownInlineFfi.Text(accountManager.displayName(quoted.getSender()))))));
                quote.addAll(quoted.getDeleted() ? List.of(unavailable) : quoted.getContentTokens().getBlocks());
            }
            blocks.addAll(record.getContentTokens().getBlocks());
            for (Object attachment : controller.attachmentsOf(record)) {
                if (((MediaAttachmentReferenceFfi) attachment).getMediaType().startsWith("audio/")) {
                    blocks.add(paragraph(new MarkdownInlineFfi.Text(((MediaAttachmentReferenceFfi) attachment).getFileName())));
                }
            }
        }
        // While messages are selected (the rows' selection mode, supportsWebView) a tap takes the row in or out of the
        // selection (onMessageTap); otherwise it opens or closes the row's actions.
        Function0 rowTap = supportsWebView ? onMessageTap : new RowAction(null, onMessageClick, !isSelected, (byte) 1);
        // While messages are selected a long press starts the drag selection (dragSelection below), not the actions menu.
        RowAction longPress = supportsWebView ? null : new RowAction(null, onMessageClick, true, (byte) 1);
        RowAction placed = new RowAction(null, onMessageLongClick, false, (byte) 2);
        // While the chat is read aloud, a tap on the body's words moves the reading to the tapped sentence
        // (MessageRecordHandler over the body's text layouts, the row's place and its press); else, and while messages are
        // selected, the tap is the row's.
        Object tapSlot = composer.rememberedValue();
        if (tapSlot == EmptySlot.EMPTY) {
            tapSlot = new Object[] {new OrderedValueStore(), new Identity[1], new long[1]};
            composer.updateRememberedValue(tapSlot);
        }
        OrderedValueStore layouts = (OrderedValueStore) ((Object[]) tapSlot)[0];
        Identity[] rowPlace = (Identity[]) ((Object[]) tapSlot)[1];
        long[] press = (long[]) ((Object[]) tapSlot)[2];
        AccountRepository repository = (AccountRepository) accountManager;
        Function0 tap = () -> {
            Object status = repository.speechSession.stateFlow.state.getValue();
            if (supportsWebView || !(status instanceof PlayingStatus || status instanceof PausedStatus || status instanceof PreparingStatus)
                    || !repository.matchesStoredValue(controller.groupIdHex)) {
                return rowTap.invoke();
            }
            return new MessageRecordHandler(rowPlace, false, supportsWebView, false, true, layouts, repository, controller, new MessageCache(), record,
                    SpeechMessageNamesKt.sentenceMatcher(record, accountManager, layouts), new SenderInfo(accountManager.displayName(record.getSender()), record.getSender(), null),
                    new AppStateNotifier(() -> onMessageClick.invoke(false)), state -> Unit.INSTANCE).c(jq6.box(press[0]));
        };
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, placed);
        modifier = SpeechMessageNamesKt.keepPress(modifier, rowPlace, press);
        modifier = ComposeUnits.combinedClickable(modifier, true, null, null, null, longPress, tap, 14);
        if (supportsWebView) {
            modifier = ValueSyncLoopPartsKt.dragSelection(modifier, rowPlace,
                    (androidx.compose.ui.layout.PinnableContainer) composer.consume(androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer()),
                    onAuthorClick, onParentToggle, parentContent, headerContent);
        }
        ThemeColors colors = ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).palette;
        if (isSelected || requestPush) {
            modifier = UiSpecs.background(modifier, colors.secondaryContainer, SqlExecutor.rectangleShape);
        }
        // The quote of the message a reply answers, over the row's text: a tap focuses that message (onReportContent).
        composer.startReplaceGroup(quoted != null ? 1 : 0);
        if (quoted != null) {
            String original = quoted.getMessageIdHex();
            Modifier quoteTap = ComposeUnits.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, null, longPress,
                    () -> onReportContent.invoke(original), 14);
            MarkdownDocumentTextKt.MarkdownStyledText(List.of(new MarkdownBlockFfi.BlockQuote(quote, new byte[quote.size()])), new byte[1], null,
                    null, quoteTap, false, null, null, null, composer, 0);
        }
        composer.endReplaceGroup();
        // The bubble (ComposeUtils2.MessageReaction) on the sender's side, its highlight the jump target's (isHighlighted);
        // in it the body through MessageMarkdown, the author before the message's own blocks, a link's tap
        // opening it (DispatchAction 16 over the link state, MessageMarkdown's mediaState).
        boolean mine = controller.isOwnMessage(record);
        modifier = SizeKt.wrapContentWidth(modifier, mine ? Alignment.Companion.getEnd() : Alignment.Companion.getStart(), false);
        Object linkSlot = composer.rememberedValue();
        if (linkSlot == EmptySlot.EMPTY) {
            linkSlot = MutableState2_factory.wrap(null);
            composer.updateRememberedValue(linkSlot);
        }
        MutableState link = (MutableState) linkSlot;
        Function2 openLink = (context, url) -> new DispatchAction(context, url, link, (byte) 16).invoke();
        MessageMarkdown body = new MessageMarkdown(record, controller, (AccountRepository) accountManager,
                new MarkdownDocumentFfi(blocks, false, new byte[blocks.size()]), true,
                SpeechMessageNamesKt.rememberSentenceSource(controller, record, accountManager, sessionController.scope, composer, 0), link, null, null, null, null, openLink, null, null,
                false, false, ((MessageRecordHolder) messageRecord).getStatus() == DeliveryStatus.Pending);
        ComposeUtils2.MessageReaction(bubble(accountManager, controller.groupIdHex, mine, colors), isHighlighted, mine, false, "", modifier,
                Paddings.paddingSymmetric(Modifier.Companion, 12.0F, 8.0F), null, ComposableLambdaFactory.composableLambda(-1350266438,
                (oy3) (c, changed) -> {
                    CompositionProviders.provide(MarkdownDocumentTextKt.getLocalTextLayouts().provides(layouts), body, (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer),
                composer, 0);
        Object viewing = composer.rememberedValue();
        if (viewing == EmptySlot.EMPTY) {
            viewing = MutableState2_factory.wrap(null);
            composer.updateRememberedValue(viewing);
        }
        MutableState viewerRequest = (MutableState) viewing;
        boolean shown = !isBlocked && !isHidden && !deleted;
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            MessageContentRenderer.INSTANCE.renderAttachments(ColumnScopeInstance.INSTANCE, (MessageRecordHolder) messageRecord, record, controller,
                    (AccountRepository) accountManager, request -> {
                        viewerRequest.setValue(request);
                        return Unit.INSTANCE;
                    }, AttachmentGroups.Companion.of(controller.attachmentsOf(record), List.of()), null, null, null, false,
                    controller.isOwnMessage(record), false, false, false, false, null, () -> {
                        onMessageClick.invoke(true);
                        return Unit.INSTANCE;
                    }, false, composer, 0);
            // Under them the panel of the Nostr events the message mentions, loaded through the conversation's fetcher.
            NostrReferenceCollector mentioned = new NostrReferenceCollector();
            mentioned.collectFromBlocks(record.getContentTokens().getBlocks());
            new MentionPanelContent(eventFetcher, new ArrayList<>(mentioned.references.values()), (AccountRepository) accountManager,
                    messageRecord.timestamp).invoke(composer, 0);
        }
        composer.endReplaceGroup();
        new MessageRecordRenderer(record, messageRecord, messageRecord.timestamp, controller.isOwnMessage(record),
                accountManager.displayName(record.getSender()), null, null, isSelected, false).invoke(composer, 0);
        ReactionsRow.render(MessageReactionsKt.reactionsFor(controller, record.getMessageIdHex()), false, null, false, null, false, null, null,
                false, composer, 0);
        Object anchor = composer.rememberedValue();
        if (anchor == EmptySlot.EMPTY) {
            anchor = new ActionsState();
            composer.updateRememberedValue(anchor);
        }
        Object forwarding = composer.rememberedValue();
        if (forwarding == EmptySlot.EMPTY) {
            forwarding = MutableState2_factory.wrap(false);
            composer.updateRememberedValue(forwarding);
        }
        MutableState forwardOpen = (MutableState) forwarding;
        Object picking = composer.rememberedValue();
        if (picking == EmptySlot.EMPTY) {
            picking = MutableState2_factory.wrap(false);
            composer.updateRememberedValue(picking);
        }
        MutableState pickerOpen = (MutableState) picking;
        boolean readable = !isBlocked && !isHidden && !deleted;
        Callback close = () -> onMessageClick.invoke(false);
        Callback none = () -> Unit.INSTANCE;
        ValueCallback react = emoji -> {
            close.invoke();
            BuildersKt.launch(sessionController.scope, null, null,
                    (scope, c) -> controller.process(record.getMessageIdHex(), (String) emoji, controller.ownReaction(record.getMessageIdHex()), (Continuation) c), 3);
        };
        Callback reply = () -> {
            controller.setActiveMessage(record);
            return close.invoke();
        };
        ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
        Callback copy = () -> {
            clipboard.setText(new AnnotatedString(record.getPlaintext(), List.of()));
            return close.invoke();
        };
        boolean own = readable && controller.isOwnMessage(record);
        // Copy text only for a message with text, as the selection's copy takes only selections whose messages all have
        // some (ConversationTimelineKt.rememberSelectionSummary).
        boolean copyable = readable && !record.getPlaintext().isBlank();
        Callback edit = () -> {
            controller.setEditingMessage(record);
            return close.invoke();
        };
        Callback delete = () -> {
            close.invoke();
            BuildersKt.launch(sessionController.scope, null, null, (scope, c) -> controller.deleteMessage(record, true, (Continuation) c), 3);
            return Unit.INSTANCE;
        };
        Callback speak = () -> {
            close.invoke();
            BuildersKt.launch(sessionController.scope, null, null, (scope, c) -> new SpeechMessageLoader(controller, record, accountManager, null, null,
                    java.util.Locale.getDefault(), null, false).load((Continuation) c), 3);
            return Unit.INSTANCE;
        };
        List shared = readable ? controller.attachmentsOf(record) : List.of();
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Callback share = () -> {
            close.invoke();
            BuildersKt.launch(sessionController.scope, null, null,
                    (scope, c) -> MessageSharesKt.shareMessageAttachments(context, controller, record, accountManager, (Continuation) c), 3);
            return Unit.INSTANCE;
        };
        Object savingSlot = composer.rememberedValue();
        if (savingSlot == EmptySlot.EMPTY) {
            savingSlot = MutableState2_factory.wrap(false);
            composer.updateRememberedValue(savingSlot);
        }
        MutableState saving = (MutableState) savingSlot;
        Callback save = () -> {
            close.invoke();
            List<String> hashes = new ArrayList<>();
            for (Object attachment : shared) hashes.add(((MediaAttachmentReferenceFfi) attachment).getPlaintextSha256());
            saving.setValue(true);
            BuildersKt.launch(sessionController.scope, null, null, (scope, c) -> new MessageSendTask(context, controller, record, hashes,
                    controller.isOwnMessage(record), SAVE_FAILURES, (AccountRepository) accountManager, saving).run((Continuation) c), 3);
            return Unit.INSTANCE;
        };
        // Select starts the selection with this message (onMessageTap takes it in).
        Callback select = () -> {
            onMessageTap.invoke();
            return close.invoke();
        };
        Callback moreReactions = () -> {
            pickerOpen.setValue(true);
            return close.invoke();
        };
        Callback forward = () -> {
            forwardOpen.setValue(true);
            return close.invoke();
        };
        Object informing = composer.rememberedValue();
        if (informing == EmptySlot.EMPTY) {
            informing = MutableState2_factory.wrap(false);
            composer.updateRememberedValue(informing);
        }
        MutableState infoOpen = (MutableState) informing;
        Callback info = () -> {
            infoOpen.setValue(true);
            return close.invoke();
        };
        ForwardUiKt.ShowMessageActionsMenu(isSelected, (ActionsState) anchor, null, true, canShare && readable,
                canShare && readable && !reactions.isEmpty(), canShare && own, canShare && own, canShare && readable, null, readable, copyable,
                readable, false, false, !shared.isEmpty(), !shared.isEmpty() && !(Boolean) saving.getValue(), readable, reactions, close, react, moreReactions, reply, edit, select, none,
                copy, speak, none, forward, share, save, info, delete, composer, 0);
        // Message info (MessageScreens.showMessageInfo): its status and times, its sender's key and its id, each copied
        // in full; a pending send's own id (the row's) while it is pending.
        composer.startReplaceGroup((Boolean) infoOpen.getValue() ? 1 : 0);
        if ((Boolean) infoOpen.getValue()) {
            DeliveryStatus status = ((MessageRecordHolder) messageRecord).getStatus();
            MessageScreens.showMessageInfo(record, status, controller.isOwnMessage(record), status == DeliveryStatus.Pending ? messageRecord.id : null,
                    record.getSender(), () -> {
                        infoOpen.setValue(false);
                        return Unit.INSTANCE;
                    }, text -> {
                        clipboard.setText(new AnnotatedString((String) text, List.of()));
                        return Unit.INSTANCE;
                    }, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup((Boolean) forwardOpen.getValue() ? 1 : 0);
        if ((Boolean) forwardOpen.getValue()) {
            List media = controller.attachmentsOf(record);
            Object entry = media.isEmpty() ? new mc7(record.getPlaintext()) : new MediaPayload(record.getPlaintext(), media, null);
            ForwardUiKt.ShowGroupMembers(accountManager, List.of(entry), controller.accountId, controller.groupIdHex, () -> {
                forwardOpen.setValue(false);
                return Unit.INSTANCE;
            }, null, composer, 0, 0x20);
        }
        composer.endReplaceGroup();
        ConversationMediaViewerOpenRequest shownMedia = (ConversationMediaViewerOpenRequest) viewerRequest.getValue();
        composer.startReplaceGroup(shownMedia != null ? 1 : 0);
        if (shownMedia != null) {
            MessageMediaViewerKt.MessageMediaViewer(controller, accountManager, shownMedia, () -> {
                viewerRequest.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup((Boolean) pickerOpen.getValue() ? 1 : 0);
        if ((Boolean) pickerOpen.getValue()) {
            Function0 closePicker = () -> {
                pickerOpen.setValue(false);
                return Unit.INSTANCE;
            };
            MoreReactionsSheetKt.MoreReactionsSheet(emoji -> {
                closePicker.invoke();
                react.accept(emoji);
                return Unit.INSTANCE;
            }, closePicker, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /**
     * A bubble's colours as the chat bubble colours page's samples show them (ChatBubbleUiKt.PreviewBubbles): the colour
     * chosen for the chat, else for all chats, in the theme in use, of the own side or the others' (TextDefaults'
     * createTextStyle over the theme's bubble colours); the own bubble outlined in the outline colour.
     */
    private static ReactionData bubble(AccountManager accounts, String groupIdHex, boolean mine, ThemeColors c) {
        ThemeMode mode = accounts.getThemeMode();
        BubbleSide side = mine ? BubbleSide.Mine : BubbleSide.Other;
        Long chosen = accounts.chatBubbleColor(side, mode, groupIdHex);
        StyleColors style = TextDefaults.createTextStyle(false, mode == ThemeMode.Amoled, mine, chosen != null ? chosen : accounts.bubbleColor(mode, side),
                new StyleColorDefaults(argb(c.errorContainer), argb(c.onErrorContainer), argb(c.surfaceVariant), argb(c.onSurfaceVariant),
                        argb(c.primaryContainer), argb(c.onPrimaryContainer), argb(c.primary)), false);
        return new ReactionData(style.background, style.content, style.outline, style.outline, false);
    }

    private static long argb(long color) {
        return zl7.t0(color) & 0xffffffffL;
    }

    private static MarkdownBlockFfi paragraph(MarkdownInlineFfi inline) {
        return new MarkdownBlockFfi.Paragraph(List.of(inline));
    }

    /** The row's gestures: kind 0 the tap, 1 the long press, 2 the placement that reports the row's bounds. */
    static final class RowAction implements Function0, Function1 {
        final Function0 onTap;
        final Function1 callback;
        final boolean selected;
        final byte kind;

        RowAction(Function0 onTap, Function1 callback, boolean selected, byte kind) {
            this.onTap = onTap;
            this.callback = callback;
            this.selected = selected;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            if (this.kind == 0) {
                this.onTap.invoke();
            }
            this.callback.invoke(this.selected);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object coordinates) {
            this.callback.invoke(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates, true));
            return Unit.INSTANCE;
        }
    }
}
