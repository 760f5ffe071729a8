/*
 * Renders the bottom area of a chat screen with Jetpack Compose, picking one bar from its flags
 * and the controller's state, and also holds small helpers for message selection and media info.
 * ChatMessageItem wraps everything in a full-width box that is offset by window insets. When
 * isLastInGroup is true it stacks an optional retry banner above SelectionActionBar, which lists
 * the selection actions and composes each one through SelectionAction and ActionDialog; otherwise
 * it shows a loading indicator, nothing, or a bar chosen by the message side, such as the input
 * bar, an invite bar or a notice. Each composable follows the Compose calling convention: open a
 * restart group, fold parameter changes into dirty bit masks, skip when nothing changed, and
 * register a restart lambda that repeats the call. isActionEnabled and createMediaInfo are plain
 * functions with no Compose state.
 */
package unnamed;

import kotlin.collections.EmptyList;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds only static members; because the class is abstract it cannot be instantiated itself.
 */
public abstract class ChatMessageComposables {
    /**
     * A composable lambda stored in a static field under the fixed key 1337371727 with tracking
     * off, so every caller shares this one instance instead of creating one per composition.
     */
    public static final ComposableLambdaImpl defaultTheme = new ComposableLambdaImpl(1337371727, false, new ComposableLambdaDispatcher((byte) 9));

    /**
     * The last two parameters are the Composer and the caller's change bits, which seed the first
     * dirty mask. Branches are tried in this order: isLastInGroup, then isFiltered, then
     * hasReached, then the ordinal of noteUri. So if isLastInGroup and isFiltered are both true,
     * only the selection column is shown.
     */
    public static final void ChatMessageItem(final boolean isMine, final boolean isFirstInGroup, final boolean isLastInGroup, final BatchSelectionAvailability accessPolicy, final MessageKind messageKind, final Function0 showQlPage, final Function0 onCopyText, final Function0 onForwardMessage, final Function0 onMessageInfo, final Function0 onDeleteMessage, final Function0 onSave, final BatchDeleteRetryState onRetryFetch, final boolean pinnedVisibility, final Function0 scrollAction, final Function0 onSuccess, final Function0 finalizer, final boolean isFiltered, final int fallbackIcon, final int nsdEntryToBytes, final boolean needs10BitVideoUpgrade, final Function0 sBytes, final Function0 callback, final boolean hasReached, final MessageSide noteUri, final ChatController comp, final AccountManager sdStorageDir, final MessageTextCopy messageTextCopy, final Function0 playbackMedia, final TextFieldValue message, final Function1 showQlPage2, final ResultDispatch framePayload, final BooleanStateHolder isSending, final Function0 gifMessageHandler, final Function0 voiceMessageHandler, final Function1 stickerSender, final Function0 emojiAttachHandler, final Function0 photoMessageHandler, final Function0 audioMessageHandler, final Function0 fileMessageHandler, final Function0 pollBuilderHandler, final Function1 canReset, final VoiceRecorder voiceRecorder, final List pinCodeEntry, final boolean needsPaint, final boolean needsNotice, final boolean needsSync, final MutableState needsRepair, final FocusRequester needsSignOff, final Function1 needsRestart, final Function0 needsLoadCap, final Function0 needsLoadPerf, final Function0 needsLoadReset, final Function0 needsSync2, final List onSend, final Function1 hasResolved, final Function2 isWizardOpen, final Composer component, final int compositeKeyHash) {
        // Calling getClass on a null argument throws NullPointerException before any group is
        // opened. onRetryFetch is not checked because null is a valid value that means no banner,
        // and messageKind is compared as -1 when it is null.
        showQlPage.getClass();
        onCopyText.getClass();
        onForwardMessage.getClass();
        onMessageInfo.getClass();
        onDeleteMessage.getClass();
        onSave.getClass();
        scrollAction.getClass();
        onSuccess.getClass();
        finalizer.getClass();
        sBytes.getClass();
        callback.getClass();
        comp.getClass();
        playbackMedia.getClass();
        showQlPage2.getClass();
        framePayload.getClass();
        isSending.getClass();
        gifMessageHandler.getClass();
        voiceMessageHandler.getClass();
        stickerSender.getClass();
        emojiAttachHandler.getClass();
        photoMessageHandler.getClass();
        audioMessageHandler.getClass();
        fileMessageHandler.getClass();
        pollBuilderHandler.getClass();
        canReset.getClass();
        voiceRecorder.getClass();
        pinCodeEntry.getClass();
        needsRepair.getClass();
        needsRestart.getClass();
        needsLoadCap.getClass();
        needsLoadPerf.getClass();
        needsLoadReset.getClass();
        needsSync2.getClass();
        onSend.getClass();
        hasResolved.getClass();
        isWizardOpen.getClass();
        // Opens the restart group that endRestartGroup closes at the end of the method; every path
        // must keep the start and end calls balanced, including the replace groups inside each
        // branch.
        component.startRestartGroup(-637062929);
        // Each parameter contributes a pair of change bits to the dirty masks below.
        int dirtyStep1 = compositeKeyHash | (component.changed(isMine) ? 4 : 2);
        boolean firstChanged = component.changed(isFirstInGroup);
        // Each parameter has a three-bit slot. Slot k gets 2 << 3k when its value is unchanged and
        // 4 << 3k when it changed: isFirstInGroup (slot 1) gives 16 or 32, and onCopyText (slot 6)
        // gives 524288 or 1048576. unchangedLow and unchangedMid are the unchanged values of slots
        // 1 and 2, reused in dirty5.
        int unchangedLow = 16;
        int dirtyStep2 = dirtyStep1 | (firstChanged ? 32 : 16);
        boolean lastChanged = component.changed(isLastInGroup);
        int unchangedMid = 128;
        int dirtyStep3 = dirtyStep2 | (lastChanged ? 256 : 128);
        int dirtyStep4 = dirtyStep3 | (component.changed(accessPolicy) ? 2048 : 1024);
        // An enum is compared by its ordinal, and -1 stands in for null, so a null messageKind
        // still has a stable value to compare.
        int dirtyStep5 = dirtyStep4 | (component.changed(messageKind == null ? -1 : messageKind.ordinal()) ? 16384 : 8192);
        int dirtyStep6 = dirtyStep5 | (component.changedInstance(showQlPage) ? 131072 : 65536);
        int dirtyStep7 = dirtyStep6 | (component.changedInstance(onCopyText) ? 1048576 : 524288);
        int dirtyStep8 = dirtyStep7 | (component.changedInstance(onForwardMessage) ? 8388608 : 4194304);
        int dirtyStep9 = dirtyStep8 | (component.changedInstance(onMessageInfo) ? 67108864 : 33554432);
        int dirty = dirtyStep9 | (component.changedInstance(onDeleteMessage) ? 536870912 : 268435456);
        // The 56 tracked parameters fill six ints of up to ten slots each. changedInstance
        // compares by identity and changed compares by equality, and each call also stores the new
        // value in the composer's slot for the next pass.
        int dirty1 = (component.changedInstance(onSave) ? 4 : 2) | (component.changed(onRetryFetch) ? 32 : 16) | (component.changed(pinnedVisibility) ? 256 : 128) | (component.changedInstance(scrollAction) ? 2048 : 1024)
                | (component.changedInstance(onSuccess) ? 16384 : 8192) | (component.changedInstance(finalizer) ? 131072 : 65536) | (component.changed(isFiltered) ? 1048576 : 524288)
                | (component.changed(fallbackIcon) ? 8388608 : 4194304) | (component.changed(nsdEntryToBytes) ? 67108864 : 33554432) | (component.changed(needs10BitVideoUpgrade) ? 536870912 : 268435456);
        // The 0x48000 seed sets the third bit of the comp slot (0x8000) and of the sdStorageDir
        // slot (0x40000). As a result, dirty2 & 0xe000 is always 0xA000 or 0xC000 and never 16384,
        // and dirty2 & 0x70000 is always 0x50000 or 0x60000 and never 131072. The later tests
        // against those values are therefore always false, and the changedInstance calls beside
        // them decide. noteUri.ordinal() throws NullPointerException for a null noteUri.
        int dirty2 = 0x48000 | (component.changedInstance(sBytes) ? 4 : 2) | (component.changedInstance(callback) ? 32 : 16) | (component.changed(hasReached) ? 256 : 128)
                | (component.changed(noteUri.ordinal()) ? 2048 : 1024) | (component.changedInstance(comp) ? 16384 : 8192) | (component.changedInstance(sdStorageDir) ? 131072 : 65536)
                | (component.changed(messageTextCopy) ? 1048576 : 524288) | (component.changedInstance(playbackMedia) ? 8388608 : 4194304) | (component.changed(message) ? 67108864 : 33554432)
                | (component.changedInstance(showQlPage2) ? 536870912 : 268435456);
        int dirty3 = (component.changed(framePayload) ? 4 : 2) | (component.changed(isSending) ? 32 : 16) | (component.changedInstance(gifMessageHandler) ? 256 : 128) | (component.changedInstance(voiceMessageHandler) ? 2048 : 1024)
                | (component.changedInstance(stickerSender) ? 16384 : 8192) | (component.changedInstance(emojiAttachHandler) ? 131072 : 65536) | (component.changedInstance(photoMessageHandler) ? 1048576 : 524288)
                | (component.changedInstance(audioMessageHandler) ? 8388608 : 4194304) | (component.changedInstance(fileMessageHandler) ? 67108864 : 33554432)
                | (component.changedInstance(pollBuilderHandler) ? 536870912 : 268435456);
        int dirty4 = (component.changedInstance(canReset) ? 4 : 2) | (component.changed(voiceRecorder) ? 32 : 16) | (component.changed(pinCodeEntry) ? 256 : 128) | (component.changed(needsPaint) ? 2048 : 1024)
                | (component.changed(needsNotice) ? 16384 : 8192) | (component.changed(needsSync) ? 131072 : 65536) | (component.changed(needsRepair) ? 1048576 : 524288)
                | (component.changed(needsSignOff) ? 8388608 : 4194304) | (component.changedInstance(needsRestart) ? 67108864 : 33554432)
                | (component.changedInstance(needsLoadCap) ? 536870912 : 268435456);
        // dirty5 has only six slots, so its skip test uses the shorter mask 0x12493 against 74898.
        // Every mask keeps bit 0 plus the unchanged bit of each slot, so a test is false only when
        // every slot reads unchanged and bit 0 is clear.
        int dirty5 = (component.changedInstance(needsLoadPerf) ? 4 : 2) | (component.changedInstance(needsLoadReset) ? 32 : unchangedLow) | (component.changedInstance(needsSync2) ? 256 : unchangedMid) | (component.changed(onSend) ? 2048 : 1024)
                | (component.changedInstance(hasResolved) ? 16384 : 8192) | (component.changedInstance(isWizardOpen) ? 131072 : 65536);
        // The body runs only when some input changed or the group cannot be skipped.
        if (component.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12493) != 74898,
                dirty & 1)) {
            WeakHashMap insetsCache = ViewHolderCache.instances;
            InsetsValue innerInsets = ComposeSupport.insets(component).innerInsets;
            InsetsValue outerInsets = ComposeSupport.insets(component).outerInsets;
            // Pairs the inner and outer insets into one value, so a change in either one counts as
            // a change of the offset key.
            CombinedInsets combinedInsets = new CombinedInsets(innerInsets, outerInsets);
            // Read from the composition local; together with combinedInsets and isWizardOpen, it
            // decides when the offset lambda is rebuilt.
            Density density = (Density) component.consume(DisplayLocals.density);
            // Read once up front and captured by the accept lambda in the invite branch, where
            // both ids also serve as remember keys, so a different group rebuilds that lambda.
            String groupIdHex = comp.groupRecord().getGroupIdHex();
            String viaWelcomeMessageIdHex = comp.groupRecord().getViaWelcomeMessageIdHex();
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
            // The first test is true when the isWizardOpen slot reads changed. The
            // non-short-circuit | makes both changed calls run on every pass; a skipped changed
            // call would leave its stored value stale and misalign the composer's slots.
            boolean offsetInputsChanged = (dirty5 & 0x70000) == 131072 | component.changed(combinedInsets) | component.changed(density);
            Object offsetLambda = component.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // On first composition the slot holds the EMPTY sentinel, so the lambda is created
            // then, and again whenever a key changed; otherwise the cached instance is reused and
            // the offset modifier stays equal across passes.
            if (offsetInputsChanged || offsetLambda == empty) {
                offsetLambda = new InsetsOffsetLambda(isWizardOpen, combinedInsets, density, (byte) 15);
                component.updateRememberedValue(offsetLambda);
            }
            Modifier offsetModifier = LayoutModifiers.offset(fillModifier, (Function1) offsetLambda);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(component.getCompositeKeyHashCode());
            CompositionLocalMap localMap = component.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materialize(component, offsetModifier);
            NodeFactory.COMPANION.getClass();
            // Emits the box's layout node: a new node is created with the default factory while
            // inserting, and the existing one is reused otherwise. The measure policy, composition
            // locals, key hash and materialized modifier must be set after this call and before
            // the matching endNode.
            component.startReusableNode();
            boolean inserting = component.getInserting();
            Function0 nodeFactory = NodeConstructors.DEFAULT;
            if (inserting) {
                component.createNode(nodeFactory);
            } else {
                component.useNode();
            }
            Function2 setPolicy = NodeSetters.MEASURE_POLICY;
            ComposeSupport.updateNode(setPolicy, component, boxPolicy);
            Function2 setLocals = NodeSetters.LOCAL_MAP;
            ComposeSupport.updateNode(setLocals, component, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.KEY_HASH;
            ComposeSupport.updateNode(setKeyHash, component, boxedKeyHash);
            ComposeSupport.finishKeyHash(component);
            Function2 setModifier = NodeSetters.MODIFIER;
            ComposeSupport.updateNode(setModifier, component, boxModifier);
            // Each branch opens a replace group with its own key, so switching branches discards
            // the remembered values of the old branch instead of handing them to the new one.
            if (isLastInGroup) {
                component.startReplaceGroup(1467042711);
                Modifier columnFill = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.VERTICAL, Alignments.COLUMN_ALIGNMENT, component, 0);
                int columnKeyHash = Long.hashCode(component.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = component.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposeUtils.materialize(component, columnFill);
                component.startReusableNode();
                if (component.getInserting()) {
                    component.createNode(nodeFactory);
                } else {
                    component.useNode();
                }
                ComposeSupport.updateNode(setPolicy, component, columnPolicy);
                ComposeSupport.updateNode(setLocals, component, columnLocals);
                // Performs for the inner column the same key-hash update that the box did through
                // updateNode and finishKeyHash.
                NodeUpdates.applyKeyHash(columnKeyHash, component, setKeyHash, component);
                ComposeSupport.updateNode(setModifier, component, columnModifier);
                // A null onRetryFetch still opens and closes an empty group with its own key, so
                // the slot table keeps the same shape whether or not the banner appears.
                if (onRetryFetch == null) {
                    component.startReplaceGroup(-341241963);
                    component.endReplaceGroup();
                } else {
                    component.startReplaceGroup(-341241962);
                    // Shifting dirty1 right by 3 moves onRetryFetch into slot 0 and
                    // pinnedVisibility, scrollAction, onSuccess and finalizer into slots 1 to 4.
                    // The 0xfff0 mask keeps only bits 4 to 15, so Banner receives the known state
                    // of those four and compares onRetryFetch itself.
                    RetryBanner.Banner(onRetryFetch, pinnedVisibility, scrollAction, onSuccess, finalizer, null, component, dirty1 >> 3 & 0xfff0);
                    component.endReplaceGroup();
                }
                // Shifting dirty right by 9 moves accessPolicy from slot 3 (bits 10 to 12) to slot
                // 0 and places the next six parameters in slots 1 to 6, which 0x3ffffe keeps.
                // Shifting dirty1 left by 21 moves onSave from slot 0 to slot 7 (bits 22 to 24).
                // Because these slots already hold bits, SelectionActionBar skips its own
                // comparisons for them.
                SelectionActionBar(accessPolicy, messageKind, showQlPage, onCopyText, onForwardMessage, onMessageInfo, onDeleteMessage, onSave, null, component, dirty >> 9 & 0x3ffffe | dirty1 << 21 & 0x1c00000);
                component.endNode();
                component.endReplaceGroup();
            } else if (isFiltered) {
                component.startReplaceGroup(1467077179);
                int shifted = dirty2 << 9;
                // fallbackIcon, nsdEntryToBytes and needs10BitVideoUpgrade sit in dirty1 slots 7
                // to 9 and move right by 21 into slots 0 to 2 (mask 0x3fe). sBytes and callback
                // sit in dirty2 slots 0 and 1 and move left by 9 into slots 3 and 4 (masks 0x1c00
                // and 0xe000). This matches LoadingProgress's argument order.
                LoadingViews.LoadingProgress(fallbackIcon, nsdEntryToBytes, needs10BitVideoUpgrade, sBytes, callback, component, dirty1 >> 21 & 0x3fe | shifted & 0x1c00 | shifted & 0xe000);
                component.endReplaceGroup();
            } else if (hasReached) {
                // When hasReached is true nothing is drawn, but the empty group still gives this
                // case its own key in the slot table.
                component.startReplaceGroup(1467087097);
                component.endReplaceGroup();
            } else {
                component.startReplaceGroup(-1764693239);
                // Ordinal 0 shows the input bar, 1 the read-only bar, 2 the invite bar, 3 a
                // notice, 4 the disbanded notice, and 5 the attachment bar or a spacer. noLabel
                // stays null and becomes the focused label when no record matches.
                int sideOrdinal = noteUri.ordinal();
                String noLabel = null;
                if (sideOrdinal != 0) {
                    if (sideOrdinal != 1) {
                        if (sideOrdinal != 2) {
                            if (sideOrdinal != 3) {
                                if (sideOrdinal != 4) {
                                    if (sideOrdinal != 5) {
                                        // Reached only for an ordinal outside 0 to 5, so any
                                        // further MessageSide constant that can arrive here needs
                                        // its own branch.
                                        throw ComposeErrors.unexpectedBranch(1467095065, component, false);
                                    }
                                    component.startReplaceGroup(1467092066);
                                    // With pending media, the attachment bar is shown with a
                                    // dismiss lambda. Without it, a full-width gap 64 high, padded
                                    // by the bar and system insets, fills the space instead.
                                    if ((SelectedMedia) comp.pendingMedia.getValue() != null) {
                                        component.startReplaceGroup(-1764749163);
                                        AttachmentSnapshot attachmentSnapshot = comp.attachmentSource.snapshot();
                                        int accountChanged = (dirty2 & 0x70000) != 131072 && !component.changedInstance(sdStorageDir) ? 0 : 1;
                                        // The dismiss lambda captures sdStorageDir and comp, so it
                                        // is rebuilt whenever either instance changes.
                                        int inputsChanged = ((dirty2 & 0xe000) != 16384 && !component.changedInstance(comp) ? 0 : 1) | accountChanged;
                                        Object dismissLambda = component.rememberedValue();
                                        if (inputsChanged != 0 || dismissLambda == empty) {
                                            dismissLambda = new ControllerActionLambda(sdStorageDir, comp, (byte) 0);
                                            component.updateRememberedValue(dismissLambda);
                                        }
                                        ChatBottomBars.AttachmentBar(attachmentSnapshot, (Function0) dismissLambda, null, component, 0);
                                        component.endReplaceGroup();
                                    } else {
                                        component.startReplaceGroup(-1764371056);
                                        Spacers.Gap(component, SizeModifiers.height(InsetModifiers.padding(InsetModifiers.padding(SizeModifiers.fillWidth(modifierRoot, 1.0F), InsetModifiers.BAR_INSETS), InsetModifiers.SYSTEM_INSETS), 64.0F));
                                        component.endReplaceGroup();
                                    }
                                    component.endReplaceGroup();
                                } else {
                                    component.startReplaceGroup(1467123225);
                                    GroupNotices.DisbandedNotice(comp.groupRecord().getDisbanded(), null, component, 0);
                                    component.endReplaceGroup();
                                }
                            } else {
                                component.startReplaceGroup(1467120048);
                                ChatNotices.Notice(null, component, 0);
                                component.endReplaceGroup();
                            }
                        } else {
                            component.startReplaceGroup(1467128329);
                            boolean inviteLoading = comp.isInviteLoading();
                            int accountBits = dirty2 & 0x70000;
                            boolean accountChanged = accountBits == 131072 || component.changedInstance(sdStorageDir);
                            int controllerBits = dirty2 & 0xe000;
                            // The accept lambda is keyed on the account, the controller, the group
                            // id and the welcome message id; the non-short-circuit | makes all
                            // four changed calls run on every pass.
                            boolean acceptChanged = accountChanged | (controllerBits == 16384 || component.changedInstance(comp)) | component.changed(groupIdHex)
                                    | component.changed(viaWelcomeMessageIdHex);
                            Object acceptLambda = component.rememberedValue();
                            if (acceptChanged || acceptLambda == empty) {
                                WelcomeActionLambda welcomeLambda = new WelcomeActionLambda(sdStorageDir, comp, groupIdHex, viaWelcomeMessageIdHex, (byte) 0);
                                component.updateRememberedValue(welcomeLambda);
                                acceptLambda = welcomeLambda;
                            }
                            Function0 onAccept = (Function0) acceptLambda;
                            int accountFlag = accountBits != 131072 && !component.changedInstance(sdStorageDir) ? 0 : 1;
                            // The decline lambda also depends on playbackMedia. The masked dirty2
                            // value equals 8388608 only when that slot reads changed (4 << 21);
                            // otherwise it holds 4194304.
                            int declineChanged = (controllerBits != 16384 && !component.changedInstance(comp) ? 0 : 1) | accountFlag | ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0);
                            Object declineLambda = component.rememberedValue();
                            if (declineChanged != 0 || declineLambda == empty) {
                                declineLambda = new ControllerCallbackLambda(sdStorageDir, comp, playbackMedia, (byte) 0);
                                component.updateRememberedValue(declineLambda);
                            }
                            ChatBottomBars.InviteBar(inviteLoading, onAccept, (Function0) declineLambda, null, component, 0);
                            component.endReplaceGroup();
                        }
                    } else {
                        component.startReplaceGroup(1467117714);
                        MessageComposer.ReadOnlyBar(null, component, 0);
                        component.endReplaceGroup();
                    }
                } else {
                    component.startReplaceGroup(-1762687229);
                    // Searches comp.messages() in order for the first MessageItem whose record id
                    // hex equals focusedId. When the iterator runs out, the do-while ends with
                    // candidate null, so a focused id with no loaded message yields a null record
                    // and a null label. The cast assumes every element is a MessageItem.
                    String focusedId = comp.focusedMessageId();
                    AppMessageRecordFfi focusedRecord;
                    if (focusedId != null) {
                        Iterator iterator = comp.messages().iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!ComposeUtils.areEqual(((MessageItem) candidate).record.getMessageIdHex(), focusedId));
                        MessageItem match = (MessageItem) candidate;
                        if (match != null) {
                            focusedRecord = match.record;
                        } else {
                            focusedRecord = null;
                        }
                    } else {
                        focusedRecord = null;
                    }
                    // The active record, the attachments and the preview each come from a separate
                    // comp.activeMessage() call. With no active message, attachments falls back to
                    // NoItems.INSTANCE instead of null, and the preview is null.
                    AppMessageRecordFfi activeRecord = comp.activeMessage();
                    AppMessageRecordFfi activeForMedia = comp.activeMessage();
                    List attachments;
                    if (activeForMedia != null) {
                        attachments = comp.attachmentsOf(activeForMedia);
                    } else {
                        attachments = null;
                    }
                    if (attachments == null) {
                        attachments = NoItems.INSTANCE;
                    }
                    AppMessageRecordFfi activeForPreview = comp.activeMessage();
                    MessagePreview preview = activeForPreview != null ? comp.previewOf(activeForPreview, messageTextCopy) : null;
                    String accountKey = comp.accountKey;
                    String groupIdHex1 = comp.groupRecord().getGroupIdHex();
                    // Throws NullPointerException if the group record has no group id, before a
                    // GroupKey is built from it.
                    groupIdHex1.getClass();
                    GroupKey groupKey = new GroupKey(accountKey, groupIdHex1);
                    String accountKeyForInput = comp.accountKey;
                    String groupIdHex2 = comp.groupRecord().getGroupIdHex();
                    String focusedMessageId = comp.focusedMessageId();
                    String focusedLabel = focusedRecord != null ? comp.labelFor(focusedRecord) : noLabel;
                    ComposerSettings settings = sdStorageDir.settings();
                    String accountKeyForSettings = comp.accountKey;
                    String groupIdHex3 = comp.groupRecord().getGroupIdHex();
                    EnterKeyBehavior appearance = (EnterKeyBehavior) sdStorageDir.enterKeyState.getValue();
                    float barHeight;
                    // For isMine, the font scale is clamped to 1.0 to 1.5 and multiplied by 48. A
                    // scale of 1.3 gives 62.4 and a scale of 2.0 gives 72, so the height stays
                    // between 48 and 72; other callers get 64.
                    if (isMine) {
                        component.startReplaceGroup(-1758592625);
                        barHeight = LoadingViews.coerceIn(((Density) component.consume(DisplayLocals.density)).getFontScale(), 1.0F, 1.5F) * 48.0F;
                        component.endReplaceGroup();
                    } else {
                        component.startReplaceGroup(-1758462270);
                        component.endReplaceGroup();
                        barHeight = 64.0F;
                    }
                    // The close, send and clear lambdas are remembered in that fixed order.
                    // rememberedValue reads slots by position, so inserting or reordering remember
                    // steps here changes which cached value each step receives. The close and
                    // clear lambdas are the same class over comp, differing only in the byte
                    // argument.
                    int controllerBits = dirty2 & 0xe000;
                    int controllerChanged = controllerBits != 16384 && !component.changedInstance(comp) ? 0 : 1;
                    Object closeLambda = component.rememberedValue();
                    if (controllerChanged != 0 || closeLambda == empty) {
                        closeLambda = new ChatControllerLambda(comp, (byte) 0);
                        component.updateRememberedValue(closeLambda);
                    }
                    Function0 onClose = (Function0) closeLambda;
                    int sendChanged = ((dirty2 & 0x70000) != 131072 && !component.changedInstance(sdStorageDir) ? 0 : 1) | (controllerBits != 16384 && !component.changedInstance(comp) ? 0 : 1);
                    Object sendLambda = component.rememberedValue();
                    if (sendChanged != 0 || sendLambda == empty) {
                        sendLambda = new AccountControllerLambda(sdStorageDir, comp, (byte) 0);
                        component.updateRememberedValue(sendLambda);
                    }
                    Function2 onSendMessage = (Function2) sendLambda;
                    int clearChanged = controllerBits != 16384 && !component.changedInstance(comp) ? 0 : 1;
                    Object clearLambda = component.rememberedValue();
                    if (clearChanged != 0 || clearLambda == empty) {
                        clearLambda = new ChatControllerLambda(comp, (byte) 1);
                        component.updateRememberedValue(clearLambda);
                    }
                    Function0 onClear = (Function0) clearLambda;
                    MessageTextCopy defaultCopy = MessageTextCopy.DEFAULT_TEXTS;
                    int shiftedRight = dirty2 >> 3;
                    int shiftedLeft = dirty3 << 15;
                    // The packed masks forward known slot states to InputBar. For example, dirty2
                    // >> 9 & 0x1c00 moves messageTextCopy from dirty2 slot 6 (bits 19 to 21) to
                    // slot 3, its position among InputBar's arguments. Shifting dirty2 right by 3
                    // moves message and showQlPage2 into slots 7 and 8, where InputBar takes them.
                    MessageComposer.InputBar(activeRecord, attachments, preview, messageTextCopy, onClose, onSendMessage, null, message, showQlPage2, groupKey, accountKeyForInput, groupIdHex2, gifMessageHandler, voiceMessageHandler, stickerSender, emojiAttachHandler, photoMessageHandler,
                            audioMessageHandler, fileMessageHandler, pollBuilderHandler, canReset, voiceRecorder, settings, accountKeyForSettings, groupIdHex3, isFirstInGroup, focusedMessageId, focusedLabel, onClear, sdStorageDir, pinCodeEntry, needsPaint, needsNotice, needsSync,
                            needsRepair, appearance, needsSignOff, null, needsRestart, needsLoadCap, needsLoadPerf, needsLoadReset, needsSync2, onSend, hasResolved, framePayload, isSending, barHeight, component,
                            dirty2 >> 9 & 0x1c00 | shiftedRight & 0x1c00000 | shiftedRight & 0xe000000,
                            dirty4 & 0x7e | dirty << 12 & 0x70000 | 0x40000000 | dirty2 << 12 & 0x70000000,
                            dirty4 >> 6 & 0xfffe | dirty4 >> 3 & 0x380000 | dirty4 & 0xe000000 | dirty4 & 0x70000000,
                            dirty5 & 0xfffe | shiftedLeft & 0x70000 | shiftedLeft & 0x380000, 64, 65600);
                    component.endReplaceGroup();
                }
                component.endReplaceGroup();
            }
            // Closes the box node that startReusableNode opened; everything between these two
            // calls is composed as its children.
            component.endNode();
        } else {
            // Leaves the previously composed content in place when no input changed and the group
            // may be skipped.
            component.skipToGroupEnd();
        }
        ScopeUpdateScope scope = component.endRestartGroup();
        // The scope is non-null only when the group can be recomposed on its own; the restart
        // passes the incoming compositeKeyHash again as its change bits.
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scope.updateScope(new ChatMessageItemRestart(isMine, isFirstInGroup, isLastInGroup, accessPolicy, messageKind, showQlPage, onCopyText, onForwardMessage, onMessageInfo, onDeleteMessage, onSave, onRetryFetch, pinnedVisibility, scrollAction, onSuccess, finalizer, isFiltered, fallbackIcon, nsdEntryToBytes, needs10BitVideoUpgrade, sBytes,
                    callback, hasReached, noteUri, comp, sdStorageDir, messageTextCopy, playbackMedia, message, showQlPage2, framePayload, isSending, gifMessageHandler, voiceMessageHandler, stickerSender, emojiAttachHandler, photoMessageHandler, audioMessageHandler, fileMessageHandler, pollBuilderHandler, canReset,
                    voiceRecorder, pinCodeEntry, needsPaint, needsNotice, needsSync, needsRepair, needsSignOff, needsRestart, needsLoadCap, needsLoadPerf, needsLoadReset, needsSync2, onSend, hasResolved, isWizardOpen, compositeKeyHash));
        }
    }

    /**
     * Shows a padded, theme-coloured panel holding the selection actions. A slot in changed that
     * already has one of its low two bits set was answered by the caller, so that comparison is
     * skipped, as it is when ChatMessageItem forwards its masks.
     */
    public static final void SelectionActionBar(final BatchSelectionAvailability accessPolicy, final MessageKind messageKind, final Function0 showQlPage, final Function0 onCopyText, final Function0 onForwardMessage, final Function0 onMessageInfo, final Function0 onDeleteMessage, final Function0 onSave, final Modifier modifier, final Composer component,
            final int changed) {
        showQlPage.getClass();
        onCopyText.getClass();
        onForwardMessage.getClass();
        onMessageInfo.getClass();
        onDeleteMessage.getClass();
        onSave.getClass();
        component.startRestartGroup(9680892);
        int dirtyStep;
        // Bit 8 in the accessPolicy slot of changed selects identity comparison through
        // changedInstance instead of equality through changed.
        if ((changed & 6) == 0) {
            dirtyStep = (((changed & 8) == 0 ? component.changed(accessPolicy) : component.changedInstance(accessPolicy)) ? 4 : 2) | changed;
        } else {
            dirtyStep = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyStep |= component.changed(messageKind == null ? -1 : messageKind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyStep |= component.changedInstance(showQlPage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyStep |= component.changedInstance(onCopyText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyStep |= component.changedInstance(onForwardMessage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyStep |= component.changedInstance(onMessageInfo) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyStep |= component.changedInstance(onDeleteMessage) ? 1048576 : 524288;
        }
        // 0x6000000 marks the modifier slot (slot 8) as unchanged every time, so the modifier
        // never forces execution. The skip test with mask 0x2492493 against 38347922 covers bit 0
        // and slots 0 to 8.
        int dirty = ((0xc00000 & changed) == 0 ? dirtyStep | (component.changedInstance(onSave) ? 8388608 : 4194304) : dirtyStep) | 0x6000000;
        int zero = 0;
        Modifier appliedModifier;
        if (component.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Density density = (Density) component.consume(DisplayLocals.density);
            // The int derived from 48.0F and the current density is passed, along with the density
            // itself, to the bar content.
            int iconPx = ax2.roundToPx(density, 48.0F);
            // The list is rebuilt when accessPolicy's slot reads changed (4), or when the caller
            // set bit 8 and changed reports a new accessPolicy.
            int policyChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && component.changed(accessPolicy) ? 1 : zero;
            Object actions = component.rememberedValue();
            if (policyChanged != 0 || actions == ComposerSentinels.EMPTY) {
                // Copy and Forward always appear, Reply and Info only when the policy allows them,
                // and Save always comes last. For example, canReply true and canShowInfo false
                // gives Copy, Forward, Reply, Save.
                ActionListBuilder builder = Lists.newBuilder();
                builder.add(MessageAction.Copy);
                builder.add(MessageAction.Forward);
                if (accessPolicy.canReply) {
                    builder.add(MessageAction.Reply);
                }
                if (accessPolicy.canShowInfo) {
                    builder.add(MessageAction.Info);
                }
                builder.add(MessageAction.Save);
                actions = Lists.build(builder);
                component.updateRememberedValue(actions);
            }
            List actionList = (List) actions;
            // Resolved on every run and passed to the content separately, so the delete label is
            // not part of the remembered action list.
            String deleteLabel = StringResources.get(R.string.message_selection_action_delete, component);
            Modifier root = Modifier.Companion;
            Surfaces.Panel(InsetModifiers.padding(SizeModifiers.fillWidth(root, 1.0F), InsetModifiers.BAR_INSETS), null, ((ThemeHolder) component.consume(ThemeLocals.THEME)).colors.panelColor, 0L, 3.0F, 0.0F, SurfaceStyles.forLevel(1, component),
                    ComposableLambdaFactory.remember(-300094015, new SelectionBarContent(accessPolicy, messageKind, density, iconPx, actionList, deleteLabel, onSave, showQlPage, onCopyText, onForwardMessage, onMessageInfo, onDeleteMessage), component), component, 12607488,
                    42);
            // After a full run the restart is handed Modifier.Companion; after a skip it is handed
            // the caller's modifier.
            appliedModifier = root;
        } else {
            component.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = component.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionBarRestart(accessPolicy, messageKind, showQlPage, onCopyText, onForwardMessage, onMessageInfo, onDeleteMessage, onSave, appliedModifier, changed));
        }
    }

    /** SelectionAction under the name the selection bar's rows (ChunkedRowsContent) compose each action by. */
    public static final void MessageActionButton(MessageAction action, BatchSelectionAvailability accessPolicy, Function0 onReply, Function0 onInfo,
            Function0 onCopy, Function0 onForward, Function0 onSave, Composer component, int changed) {
        SelectionAction(action, accessPolicy, onReply, onInfo, onCopy, onForward, onSave, component, changed);
    }

    /** SelectionAction under the name its restart in EditorComposable (the default kind) composes it again by. */
    public static final void MessageActions(MessageAction action, BatchSelectionAvailability accessPolicy, Function0 onReply, Function0 onInfo,
            Function0 onCopy, Function0 onForward, Function0 onSave, Composer component, int changed) {
        SelectionAction(action, accessPolicy, onReply, onInfo, onCopy, onForward, onSave, component, changed);
    }

    /**
     * Composes one selection action: it picks a label by the action's ordinal, remembers a click
     * lambda keyed on all seven inputs, and passes both to ActionDialog together with the enabled
     * flag from isActionEnabled.
     */
    public static final void SelectionAction(final MessageAction action, final BatchSelectionAvailability accessPolicy, final Function0 onReply, final Function0 onInfo, final Function0 onCopy, final Function0 onForward, final Function0 onSave, final Composer component, final int changed) {
        component.startRestartGroup(-1186849198);
        // Every comparison runs here whatever bits arrive in changed. The seven inputs fill slots
        // 0 to 6, and the skip test uses mask 0x92493 against 599186 over bit 0 and those slots.
        int dirty = changed | (component.changed(action.ordinal()) ? 4 : 2) | (component.changed(accessPolicy) ? 32 : 16) | (component.changedInstance(onReply) ? 256 : 128)
                | (component.changedInstance(onInfo) ? 2048 : 1024) | (component.changedInstance(onCopy) ? 16384 : 8192) | (component.changedInstance(onForward) ? 131072 : 65536)
                | (component.changedInstance(onSave) ? 1048576 : 524288);
        int zero = 0;
        if (component.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int actionBits = dirty & 0xe;
            int ordinal = action.ordinal();
            String label;
            // Ordinal 0 uses the reply string, 1 info, 2 copy, 3 forward and 4 save; any other
            // ordinal reaches the throw.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw ComposeErrors.unexpectedBranch(2028689379, component, false);
                            }
                            label = GroupedStrings.resolve(component, 2028700347, R.string.shared_media_save, component, false);
                        } else {
                            label = GroupedStrings.resolve(component, 2028697937, R.string.forward, component, false);
                        }
                    } else {
                        label = GroupedStrings.resolve(component, 2028695534, R.string.copy, component, false);
                    }
                } else {
                    label = GroupedStrings.resolve(component, 2028693230, R.string.info, component, false);
                }
            } else {
                label = GroupedStrings.resolve(component, 2028690895, R.string.reply, component, false);
            }
            // Each term is true when its slot reads changed, that is 4 << 3k: 4 for action, 32 for
            // accessPolicy, up to 1048576 for onSave.
            int inputsChanged = (actionBits == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : zero);
            Object clickLambda = component.rememberedValue();
            if (inputsChanged != 0 || clickLambda == ComposerSentinels.EMPTY) {
                SelectionClickLambda click = new SelectionClickLambda(action, accessPolicy, onReply, onInfo, onCopy, onForward, onSave);
                component.updateRememberedValue(click);
                clickLambda = click;
            }
            // The 24576 (0x6000) fills the text slot, bits 13 and 14, so ActionDialog's skip test
            // treats text as unchanged. The default mask 8 marks dismissButton as not supplied.
            // The text lambda is remembered with the action and its label.
            ActionDialog(label, (Function0) clickLambda, isActionEnabled(action, accessPolicy), null, ComposableLambdaFactory.remember(100221663, new ComposeLambda5(action, label, (byte) 25), component), component, 24576, 8);
        } else {
            component.skipToGroupEnd();
        }
        ScopeUpdateScope scope = component.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionActionRestart(action, accessPolicy, onReply, onInfo, onCopy, onForward, onSave, changed));
        }
    }

    /**
     * Puts the title in one remembered lambda and onConfirm, enabled, the resolved dismissButton
     * and text in another. Both go to AlertHost.Host together with a state from
     * AlertHost.rememberState.
     */
    public static final void ActionDialog(final String title, final Function0 onConfirm, final boolean enabled, final TextStyle dismissButton, final ComposableLambdaImpl text, final Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(1624772247);
        // dismissButton is compared only when bit 8 of $default is clear; otherwise its slot gets
        // 1024, meaning unchanged. text is never compared here, so its slot state comes only from
        // $changed.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInstance(onConfirm) ? 32 : 16) | ($composer.changed(enabled) ? 256 : 128)
                | (($default & 8) == 0 && $composer.changed(dismissButton) ? 2048 : 1024);
        TextStyle resolvedDismiss;
        // The mask 0x2493 against 9362 covers bit 0 and slots 0 to 4, so with the 0x6000 from
        // SelectionAction, only title, onConfirm, enabled and dismissButton can force a run.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the default
            // computation is skipped and the passed value kept. Otherwise a dismissButton not
            // supplied is replaced by EmptyMarker.defaultComposeKey.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                resolvedDismiss = dismissButton;
            } else if (($default & 8) != 0) {
                resolvedDismiss = EmptyMarker.defaultComposeKey($composer);
            } else {
                resolvedDismiss = dismissButton;
            }
            $composer.endDefaults();
            AlertHost.Host(PopupPositions.provider(384, $composer), ComposableLambdaFactory.remember(1565391362, new ContentLambda(title, (byte) 14), $composer), AlertHost.rememberState(0, 7, $composer), null, false,
                    ComposableLambdaFactory.remember(1387858970, new AccountRowWrapper(onConfirm, enabled, resolvedDismiss, text, (byte) 9), $composer), $composer, 100663344, 248);
        } else {
            $composer.skipToGroupEnd();
            resolvedDismiss = dismissButton;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved dismiss value but the original $default, so the
            // default is recomputed on each restart while bit 8 stays set.
            scope.updateScope(new ActionDialogLambda(title, onConfirm, enabled, resolvedDismiss, text, $changed, $default));
        }
    }

    /** ActionDialog with its text as the ComposableLambda that the selection bar's rows (ChunkedRowsContent) make it. */
    public static final void ActionDialog(String title, Function0 onConfirm, boolean enabled, TextStyle dismissButton, androidx.compose.runtime.internal.ComposableLambda text,
            Composer $composer, int $changed, int $default) {
        ActionDialog(title, onConfirm, enabled, dismissButton, (ComposableLambdaImpl) text, $composer, $changed, $default);
    }

    /**
     * Maps each action to the matching flag of the selection: Reply to canReply, Info to
     * canShowInfo, Copy to canCopy, Forward to canForward and Save to canSave. Any other constant
     * calls UnreachableHandler.fail and then returns false.
     */
    public static final boolean isActionEnabled(MessageAction action, BatchSelectionAvailability selection) {
        switch (action) {
            case Reply:
                return selection.canReply;
            case Info:
                return selection.canShowInfo;
            case Copy:
                return selection.canCopy;
            case Forward:
                return selection.canForward;
            case Save:
                return selection.canSave;
            default:
                UnreachableHandler.fail();
                return false;
        }
    }

    /**
     * Returns media info only when all of these hold: state is an EnabledState or a CancelState,
     * key is non-null, key.atUri == state.atUri() compared with ==, the media is non-null, and its
     * uri is present. In every other case it returns null. A null state throws
     * NullPointerException.
     */
    public static final MessageKeyInfo createMediaInfo(MessageKey key, FetchState state) {
        state.getClass();
        MediaState media = state.media();
        // state.media() is called before the type check, so it runs for every state, including
        // those that end up returning null.
        if ((state instanceof EnabledState || state instanceof CancelState) && key != null && key.atUri == state.atUri() && media != null) {
            String uri = media.uri;
            // A uri that StringUtils.isBlank reports as blank is rejected just like a null one;
            // the returned info reuses the key's namespace, record id and atUri.
            if (uri != null && !StringUtils.isBlank(uri)) {
                return new MessageKeyInfo(key.namespace, key.recordId, key.atUri, media);
            }
        }
        return null;
    }
}
