/*
 * Runs four composables on the Compose runtime, and each follows the same pattern. It opens a
 * restart group, folds per-argument change checks into three-bit slots of an int mask, and then
 * either skips the group or runs a body. The body remembers lambdas and passes them to helpers in
 * kz1, w79 and GroupDetailsScreen. A remembered lambda is rebuilt only when an argument it
 * captures reports a change, or when the composer hands back the iq1.a marker. After the body,
 * endRestartGroup may yield a scope, which receives a lambda holding every argument and the
 * caller's original changed masks.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/**
 * Holds only static members and is never instantiated in the code shown.
 */
public abstract class GroupComposables {

    /**
     * Built once when the class loads and shared by every reader; it wraps a CacheKeyFactory
     * created with the byte variant 5.
     */
    public static final ComposableLambdaImpl defaultTheme;

    static {
        CacheKeyFactory factory = new CacheKeyFactory((byte) 5);
        defaultTheme = new ComposableLambdaImpl(1863131183, false, factory);
    }

    // Each argument owns a group of bits in the changed mask: "changed" or "unchanged" is recorded when the caller left it open.
    public static final void showLabels(
            Object keysOrTags,
            String passageId,
            int capacity,
            boolean excludeOne,
            boolean excludeTwo,
            int minMatch,
            Function0 onResolved,
            Composer composer,
            int changed) {

        // Throws NullPointerException before any group is opened if onResolved is null; no other
        // argument of this method is checked.
        onResolved.getClass();
        composer.startRestartGroup(-1180804142);
        int flags;
        // The composer is asked only when the caller left a slot's bits at zero; for example,
        // changed = 4 keeps keysOrTags marked as changed without a composer call.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(keysOrTags) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(passageId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(capacity) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(excludeOne) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(excludeTwo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(minMatch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onResolved) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "unchanged" bit of all seven slots
        // (2+16+128+1024+8192+65536+524288), and 0x92493 adds bit 0. The body is therefore skipped
        // only when every argument is known unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            // This key array holds minMatch, while the second array holds excludeTwo in its place;
            // both arrays share the first three arguments.
            Object[] keys1 = { keysOrTags, passageId, capacity, minMatch };
            int excludeOneBits = flags & 0x1c00;
            int onResolvedBits = flags & 0x380000;
            // The first lambda captures minMatch, excludeOne and onResolved, so it is rebuilt only
            // when one of those three slots reads "changed" (131072, 2048, 1048576). Changes to
            // the keys alone keep the old lambda.
            int firstInvalid = ((0x70000 & flags) == 131072 ? 1 : 0) | (excludeOneBits == 2048 ? 1 : 0)
                    | (onResolvedBits == 1048576 ? 1 : 0);
            Object nextEffect = composer.rememberedValue();
            Object empty = iq1.a;
            // Rebuilding also happens on the first pass, when rememberedValue returns the iq1.a
            // marker. The new lambda then replaces the remembered slot.
            if (firstInvalid != 0 || nextEffect == empty) {
                nextEffect = new KindedSuspendLambda(minMatch, excludeOne, onResolved, null);
                composer.updateRememberedValue(nextEffect);
            }
            kz1.n(keys1, (Function2) nextEffect, composer);

            Object[] keys2 = { keysOrTags, passageId, capacity, excludeTwo };
            // Mirrors firstInvalid, but tests excludeTwo's slot (16384 under 0xe000) in place of
            // minMatch, to match what ToggleCoroutine captures.
            int secondInvalid = ((flags & 0xe000) == 16384 ? 1 : 0) | (excludeOneBits == 2048 ? 1 : 0)
                    | (onResolvedBits == 1048576 ? 1 : 0);
            Object nextEffect2 = composer.rememberedValue();
            if (secondInvalid != 0 || nextEffect2 == empty) {
                ToggleCoroutine toggle = new ToggleCoroutine(excludeOne, excludeTwo, onResolved, null, (byte) 1);
                composer.updateRememberedValue(toggle);
                nextEffect2 = toggle;
            }
            // The remembered values must be read in the same order on every pass, so the first
            // lambda has to be read before this second one.
            kz1.n(keys2, (Function2) nextEffect2, composer);
        } else {
            // Leaves everything inside the group as it was when the body is skipped.
            composer.skipToGroupEnd();
        }

        // The scope is null when nothing read in this group can trigger a restart; only a non-null
        // scope gets the update lambda.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the caller's changed value, not the computed flags, so a later
            // call starts its probing from the same bits.
            scope.updateScope(new LabelsUpdateLambda(keysOrTags, passageId, capacity, excludeOne, excludeTwo, minMatch, onResolved, changed));
        }
    }

    /**
     * Remembers a ConversationTask built from both services and state holders for the display mode
     * and count, then passes it to kz1.l together with userManager and threadModel.
     */
    public static final void showStatusRow(AccountManager userManager,
            ChatRepository threadModel,
            IndicatorState displayMode,
            int unreadCount,
            Composer composer,
            int changed) {

        // Only displayMode is null-checked; it is compared through ordinal(), so two equal
        // constants count as unchanged.
        displayMode.getClass();
        composer.startRestartGroup(836588781);
        // Unlike the other methods, every argument is probed here whatever bits the caller passed,
        // and the results are ORed over changed.
        int flags = changed | (composer.changedInstance(userManager) ? 4 : 2) | (composer.changedInstance(threadModel) ? 32 : 16)
                | (composer.changed(displayMode.ordinal()) ? 256 : 128) | (composer.changed(unreadCount) ? 2048 : 1024);

        // 1170 = 2+16+128+1024, the "unchanged" bits of the four slots; 0x493 adds bit 0.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // The task captures these MutableState objects, not the raw displayMode and
            // unreadCount values.
            MutableState displayModeState = mca.f0(displayMode, composer);
            MutableState unreadCountState = mca.f0(unreadCount, composer);
            boolean modeStateChanged = composer.changed(displayModeState);
            // The service checks fall back to changedInstance when the mask does not already say
            // "changed". The two state objects are compared directly with composer.changed.
            boolean invalid = ((flags & 0xe) == 4 || composer.changedInstance(userManager)) | modeStateChanged
                    | composer.changed(unreadCountState) | ((flags & 0x70) == 32 || composer.changedInstance(threadModel));
            Object nextEffect = composer.rememberedValue();
            if (invalid || nextEffect == iq1.a) {
                ConversationTask task = new ConversationTask(userManager, threadModel, displayModeState, unreadCountState, null);
                composer.updateRememberedValue(task);
                nextEffect = task;
            }
            kz1.l(userManager, threadModel, (Function2) nextEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte variant 3 selects this method's form of RecomposeLambda; showTitle uses variant
            // 2.
            scope.updateScope(new RecomposeLambda(userManager, threadModel, displayMode, unreadCount, changed, (byte) 3));
        }
    }

    /**
     * Takes 41 arguments before the composer, and the first 40 of them own the ten slots of each
     * of the four changed masks. overlayContent has no slot and is handled in the defaults block.
     * The reads of contentState, the group and membership come before the remembered lambdas, and
     * all of them feed GroupDetailsScreen.showContent.
     */
    public static final void showGroupDetails(String anchorKey,
            MessageEntry2 messageRecord,
            ChatController controller,
            AccountManager accountManager,
            Function1 mutationCallback,
            EventFetcher eventFetcher,
            Function4 decisionHandler,
            Color contextWrapper,
            boolean isMuted,
            boolean isBlocked,
            boolean isHidden,
            Function1 onMessageClick,
            Function1 onMessageLongClick,
            boolean isSelected,
            boolean isHighlighted,
            Function0 onMessageTap,
            boolean requestPush,
            Function1 onAuthorClick,
            Function1 onParentToggle,
            Function0 parentContent,
            Function0 headerContent,
            List responses,
            List attachments,
            Function1 onDownload,
            boolean isMetadataEditable,
            Function1 onCopyLink,
            Function1 onDeleteEvent,
            Function0 onReplyAction,
            Function1 onReportContent,
            OverlayMode menuOverlay,
            Function0 toolbarContent,
            List reactions,
            boolean canShare,
            boolean canViewSource,
            boolean supportsSpoilers,
            boolean supportsComposer,
            boolean supportsWebView,
            SessionController sessionController,
            GroupRef threadReference,
            Function1 editContent,
            Function2 overlayContent,
            Composer composer,
            int changed1,
            int changed2,
            int changed3,
            int changed4) {

        // Each of these calls throws NullPointerException up front if its argument is null;
        // messageRecord, accountManager, the remaining callbacks and the later booleans are not
        // checked here.
        anchorKey.getClass();
        controller.getClass();
        contextWrapper.getClass();
        onMessageClick.getClass();
        onMessageLongClick.getClass();
        onMessageTap.getClass();
        onAuthorClick.getClass();
        onParentToggle.getClass();
        parentContent.getClass();
        headerContent.getClass();
        responses.getClass();
        attachments.getClass();
        onDownload.getClass();
        onCopyLink.getClass();
        onDeleteEvent.getClass();
        onReplyAction.getClass();
        onReportContent.getClass();
        toolbarContent.getClass();
        reactions.getClass();
        composer.startRestartGroup(864329007);

        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.changed(anchorKey) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changed(messageRecord) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // Bit 0x200, the third bit of this slot, chooses changedInstance over changed for
            // controller; the slots for accountManager, eventFetcher, decisionHandler, responses,
            // attachments, reactions and threadReference use the same pattern.
            flags1 |= ((changed1 & 0x200) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            flags1 |= ((changed1 & 0x1000) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= composer.changedInstance(mutationCallback) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            flags1 |= ((changed1 & 0x40000) == 0 ? composer.changed(eventFetcher) : composer.changedInstance(eventFetcher)) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            flags1 |= ((changed1 & 0x200000) == 0 ? composer.changed(decisionHandler) : composer.changedInstance(decisionHandler)) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            flags1 |= composer.changed(contextWrapper) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            flags1 |= composer.changed(isMuted) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            flags1 |= composer.changed(isBlocked) ? 536870912 : 268435456;
        }

        int flags2;
        if ((changed2 & 6) == 0) {
            flags2 = changed2 | (composer.changed(isHidden) ? 4 : 2);
        } else {
            flags2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            flags2 |= composer.changedInstance(onMessageClick) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            flags2 |= composer.changedInstance(onMessageLongClick) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            flags2 |= composer.changed(isSelected) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            flags2 |= composer.changed(isHighlighted) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            flags2 |= composer.changedInstance(onMessageTap) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            flags2 |= composer.changed(requestPush) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            flags2 |= composer.changedInstance(onAuthorClick) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            flags2 |= composer.changedInstance(onParentToggle) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            flags2 |= composer.changedInstance(parentContent) ? 536870912 : 268435456;
        }

        int flags3;
        if ((changed3 & 6) == 0) {
            flags3 = changed3 | (composer.changedInstance(headerContent) ? 4 : 2);
        } else {
            flags3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            flags3 |= ((changed3 & 0x40) == 0 ? composer.changed(responses) : composer.changedInstance(responses)) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            flags3 |= ((changed3 & 0x200) == 0 ? composer.changed(attachments) : composer.changedInstance(attachments)) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            flags3 |= composer.changedInstance(onDownload) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            flags3 |= composer.changed(isMetadataEditable) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            flags3 |= composer.changedInstance(onCopyLink) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            flags3 |= composer.changedInstance(onDeleteEvent) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            flags3 |= composer.changedInstance(onReplyAction) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            flags3 |= composer.changedInstance(onReportContent) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            // menuOverlay is compared by its ordinal, the same way showStatusRow compares
            // displayMode.
            flags3 |= composer.changed(menuOverlay.ordinal()) ? 536870912 : 268435456;
        }

        int flags4;
        if ((changed4 & 6) == 0) {
            flags4 = (composer.changedInstance(toolbarContent) ? 4 : 2) | changed4;
        } else {
            flags4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            flags4 |= ((changed4 & 0x40) == 0 ? composer.changed(reactions) : composer.changedInstance(reactions)) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            flags4 |= composer.changed(canShare) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            flags4 |= composer.changed(canViewSource) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            flags4 |= composer.changed(supportsSpoilers) ? 16384 : 8192;
        }
        if ((changed4 & 0x30000) == 0) {
            flags4 |= composer.changed(supportsComposer) ? 131072 : 65536;
        }
        if ((changed4 & 0x180000) == 0) {
            flags4 |= composer.changed(supportsWebView) ? 1048576 : 524288;
        }
        if ((changed4 & 0xc00000) == 0) {
            flags4 |= composer.changed(sessionController) ? 8388608 : 4194304;
        }
        if ((changed4 & 0x6000000) == 0) {
            flags4 |= ((changed4 & 0x8000000) == 0 ? composer.changed(threadReference) : composer.changedInstance(threadReference)) ? 67108864 : 33554432;
        }
        if ((changed4 & 0x30000000) == 0) {
            flags4 |= composer.changedInstance(editContent) ? 536870912 : 268435456;
        }

        Function2 overlay;
        // 306783378 is the sum of the ten "unchanged" bits (2+16+…+268435456). The body runs when
        // any of the four masks has a slot not known unchanged, or when bit 0 of flags1 is set.
        if (composer.shouldExecute((flags1 & 0x12492493) != 306783378 || (flags2 & 0x12492493) != 306783378
                || (flags3 & 0x12492493) != 306783378 || (flags4 & 0x12492493) != 306783378,
                flags1 & 1)) {
            composer.startDefaults();
            Object empty = iq1.a;
            // When bit 0 of changed1 is set and the composer reports valid defaults, the defaults
            // section is skipped and the caller's overlayContent is kept.
            if ((changed1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                overlay = overlayContent;
            } else {
                // Otherwise overlay comes from a remembered StateIndexHolder built from
                // accountManager, which is rebuilt when accountManager's slot reads 2048 or, with
                // its third bit set, when changedInstance reports a new instance.
                int accountInvalid = (flags1 & 0x1c00) != 2048 && ((flags1 & 0x1000) == 0 || !composer.changedInstance(accountManager)) ? 0 : 1;
                Object defaultOverlay = composer.rememberedValue();
                if (accountInvalid != 0 || defaultOverlay == empty) {
                    defaultOverlay = new StateIndexHolder(accountManager, null, (byte) 5);
                    composer.updateRememberedValue(defaultOverlay);
                }
                overlay = (Function2) defaultOverlay;
            }
            composer.endDefaults();

            int anchorBits = flags1 & 0xe;
            // Packs anchorKey's slot into slot 0 and moves accountManager's slot from 0x1c00 down
            // to 0x70 (shifted by 6), always setting 0x40. This matches the argument order of the
            // w79.h0 call below.
            int produceFlags = anchorBits | 0x40 | flags1 >> 6 & 0x70;
            ContentHolder initialContent = new ContentHolder(null, null, null);
            int accountBits = produceFlags & 0x70;
            // Because 0x40 is always set, accountBits ^ 0x30 is at least 64, so
            // changedInstance(accountManager) is always asked. For anchorKey, bits 0 give 0^6 = 6
            // > 4 and trigger composer.changed, while bits 2 give 4, which is not above 4, and
            // keep the producer.
            int producerInvalid = ((accountBits ^ 0x30) > 32 && composer.changedInstance(accountManager) || (produceFlags & 0x30) == 32 ? 1 : 0)
                    | ((produceFlags & 0xe ^ 6) > 4 && composer.changed(anchorKey) || (produceFlags & 6) == 4 ? 1 : 0);
            Object producer = composer.rememberedValue();
            if (producerInvalid != 0 || producer == empty) {
                producer = new ChatSendDraft(accountManager, anchorKey, null, (byte) 2);
                composer.updateRememberedValue(producer);
            }
            // Passes initialContent, a ContentHolder of three nulls, as the first argument, with
            // the two keys and the remembered producer; passage, messageList and details are read
            // from the returned State further down.
            State contentState = w79.h0(initialContent, accountManager, anchorKey, (Function2) producer, composer,
                    produceFlags << 6 & 0x380 | (0x48 | accountBits));

            // Fresh key object per anchor, shared by the dispose effect and the content below
            int anchorInvalid = anchorBits == 4 ? 1 : 0;
            Object anchorToken = composer.rememberedValue();
            if (anchorInvalid != 0 || anchorToken == empty) {
                anchorToken = new Object();
                composer.updateRememberedValue(anchorToken);
            }
            String groupIdHex = controller.getGroup().getGroupIdHex();
            String viaWelcomeMessageIdHex = controller.getGroup().getViaWelcomeMessageIdHex();
            // The group lambda captures threadReference, anchorKey and anchorToken, so it is
            // rebuilt when any of them changes, including each time anchorToken is replaced.
            boolean groupEffectInvalid = anchorBits == 4
                    | ((flags4 & 0xe000000) == 67108864 || (flags4 & 0x8000000) != 0 && composer.changedInstance(threadReference))
                    | composer.changedInstance(anchorToken);
            Object groupEffect = composer.rememberedValue();
            if (groupEffectInvalid || groupEffect == empty) {
                groupEffect = new GroupKeyLambda(threadReference, anchorKey, anchorToken, (byte) 3);
                composer.updateRememberedValue(groupEffect);
            }
            kz1.i(threadReference, anchorKey, anchorToken, (Function1) groupEffect, composer);

            // Both values are read from the controller on every pass that runs the body, and they
            // are passed on as plain booleans.
            boolean disbanded = controller.getGroup().getDisbanded();
            boolean member = controller.isMember();
            int accountFlagBits = flags1 & 0x1c00;
            boolean accountChanged = accountFlagBits == 2048 || (flags1 & 0x1000) != 0 && composer.changedInstance(accountManager);
            int controllerBits = flags1 & 0x380;
            // The open action captures the two hex ids read above, so a change in either string
            // rebuilds it even when controller is the same instance.
            boolean openInvalid = accountChanged
                    | (controllerBits == 256 || (flags1 & 0x200) != 0 && composer.changedInstance(controller))
                    | composer.changed(groupIdHex)
                    | composer.changed(viaWelcomeMessageIdHex);
            Object openAction = composer.rememberedValue();
            if (openInvalid || openAction == empty) {
                openAction = new OpenGroupAction(accountManager, controller, groupIdHex, viaWelcomeMessageIdHex, (byte) 1);
                composer.updateRememberedValue(openAction);
            }
            Function0 onOpenGroup = (Function0) openAction;

            // Same test as openInvalid for the two services, plus toolbarContent's slot reading
            // "changed" (4), since ActionLambda captures all three.
            int actionInvalid = (accountFlagBits != 2048 && ((flags1 & 0x1000) == 0 || !composer.changedInstance(accountManager)) ? 0 : 1)
                    | (controllerBits != 256 && ((flags1 & 0x200) == 0 || !composer.changedInstance(controller)) ? 0 : 1)
                    | ((flags4 & 0xe) == 4 ? 1 : 0);
            Object toolbarAction = composer.rememberedValue();
            if (actionInvalid != 0 || toolbarAction == empty) {
                toolbarAction = new ActionLambda(accountManager, controller, toolbarContent, (byte) 1);
                composer.updateRememberedValue(toolbarAction);
            }
            Function0 onToolbarAction = (Function0) toolbarAction;

            // getValue is called once per field, and each call reads the same State.
            Passage passage = ((ContentHolder) contentState.getValue()).passage;
            MessageList messageList = ((ContentHolder) contentState.getValue()).messageList;
            ContentDetails details = ((ContentHolder) contentState.getValue()).details;
            // Drops anchorKey's slot so that messageRecord's bits land in slot 0, matching
            // showContent, which does not receive anchorKey.
            int shifted = flags1 >> 3;
            ChatControllerCompanion companion = ChatController.Companion;
            // flags2 << 27 moves isHidden into slot 9 of the first mask. Each later mask is
            // shifted right by one slot, and slot 0 of the next group fills slot 9. 0x40, 0x200
            // and 0x8000 set the third bit of the controller, accountManager and eventFetcher
            // slots. Masks four and five are realigned around the inserted values, with flags4
            // shifted two slots left and then five slots right.
            GroupDetailsScreen.showContent(messageRecord, controller, accountManager, mutationCallback, eventFetcher,
                    decisionHandler, contextWrapper, isMuted, isBlocked, isHidden, onMessageClick, onMessageLongClick,
                    isSelected, isHighlighted, onMessageTap, requestPush, onAuthorClick, onParentToggle, parentContent,
                    headerContent, responses, attachments, onDownload, isMetadataEditable, onCopyLink, onDeleteEvent,
                    onReplyAction, onReportContent, menuOverlay, disbanded, member, onOpenGroup, onToolbarAction,
                    reactions, canShare, canViewSource, supportsSpoilers, supportsComposer, supportsWebView, passage,
                    messageList, details, sessionController, threadReference, editContent, anchorToken, overlay,
                    composer,
                    shifted & 0xe000000 | (shifted & 0xe | 0x40 | shifted & 0x70 | 0x200 | shifted & 0x380
                    | shifted & 0x1c00 | 0x8000 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | 0x1c00000 & shifted) | flags2 << 27 & 0x70000000,
                    flags2 >> 3 & 0xffffffe | 0x70000000 & flags3 << 27, flags3 >> 3 & 0xffffffe,
                    flags4 << 6 & 0xffffc00 | 0x40000000, flags4 >> 15 & 0xff80);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's overlayContent is kept, so the update lambda stores the same
            // value it received.
            overlay = overlayContent;
        }

        // The update lambda receives the resolved overlay rather than overlayContent, along with
        // all four original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupDetailsLambda(anchorKey, messageRecord, controller, accountManager, mutationCallback,
                    eventFetcher, decisionHandler, contextWrapper, isMuted, isBlocked, isHidden, onMessageClick,
                    onMessageLongClick, isSelected, isHighlighted, onMessageTap, requestPush, onAuthorClick,
                    onParentToggle, parentContent, headerContent, responses, attachments, onDownload,
                    isMetadataEditable, onCopyLink, onDeleteEvent, onReplyAction, onReportContent, menuOverlay,
                    toolbarContent, reactions, canShare, canViewSource, supportsSpoilers, supportsComposer,
                    supportsWebView, sessionController, threadReference, editContent, overlay, changed1, changed2,
                    changed3, changed4));
        }
    }

    /**
     * Remembers a TitleLambda built from queryParams and cache, and passes it to kz1.m with cache,
     * value and the limit.
     */
    public static final void showTitle(AccountManager queryParams, ChatRepository cache, String value, int limit, Composer composer, int changed) {
        composer.startRestartGroup(470433493);
        int changedFlags = (composer.changedInstance(queryParams) ? 4 : 2) | changed | (composer.changedInstance(cache) ? 32 : 16)
                | (composer.changed(value) ? 256 : 128) | (composer.changed(limit) ? 2048 : 1024);
        // 1170 is again the sum of the four "unchanged" bits; the body runs unless all four are
        // set and bit 0 is clear.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            // The limit is boxed once here, so kz1.m receives an Integer.
            Integer pageLimit = limit;
            // Only queryParams and cache are captured by TitleLambda, so a new value or limit
            // reaches kz1.m without rebuilding the lambda.
            int queryChanged = ((changedFlags & 0xe) != 4 && !composer.changedInstance(queryParams) ? 0 : 1)
                    | ((changedFlags & 0x70) == 32 || composer.changedInstance(cache) ? 1 : 0);
            Object retainedFetcher = composer.rememberedValue();
            if (queryChanged != 0 || retainedFetcher == iq1.a) {
                retainedFetcher = new TitleLambda(queryParams, cache, null);
                composer.updateRememberedValue(retainedFetcher);
            }
            kz1.m(cache, value, pageLimit, (Function2) retainedFetcher, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte variant 2 selects this method's form of RecomposeLambda, which carries the
            // original changed value.
            scope.updateScope(new RecomposeLambda(queryParams, cache, value, limit, changed, (byte) 2));
        }
    }
}
