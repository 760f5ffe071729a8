/*
 * Renders a group's recovery status in Compose and, once a rejoin invitation is selected, a card
 * to accept or decline it; it also applies a settings map to a camera CaptureRequest.Builder.
 * RecoveryStatusSection reads the status, busy and expanded flags from a ChatController, remembers
 * callbacks bound to an AccountManager and that controller, and hands them to RejoinStatusSection.
 * That function keeps the selected invitation in a state holder keyed on the group id and shows
 * RejoinInvitationCard only while the selection is non-null. Each composable records parameter
 * changes as bit groups, skips its body when nothing changed, and registers a restart lambda that
 * calls it again with the same arguments.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.text.style.TypefaceSpan;
import android.util.Log;

import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import dev.ipf.marmotkit.GroupRejoinInvitationFfi;

import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.FunctionReference;

public abstract class GroupRecoveryUi {
    public static final void RecoveryStatusSection(int changed, ChatController chatController, Composer composer,
            AccountManager accountManager) {
        // Throws NullPointerException at once if chatController is null, before any group is
        // opened.
        chatController.getClass();
        composer.startRestartGroup(-538541926);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = (composer.changedInstance(chatController) ? 4 : 2) | changed
                | (composer.changedInstance(accountManager) ? 32 : 16);
        // The body is skipped only when these bits equal 18, that is 2 (controller unchanged) plus
        // 16 (account manager unchanged) with bit 1 clear; any changed parameter or a forced
        // recomposition runs it.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            GroupRecoveryStatusFfi recoveryStatus = chatController.getRecoveryStatus();
            boolean busy = (Boolean) chatController.busyState.getValue();
            int accountBits = dirty & 0x70;
            // The reference is rebuilt only when accountManager changed or the slot is still
            // empty, so recompositions reuse the same function object and children see an
            // unchanged parameter. rememberedValue reads slots in call order, so the five remember
            // steps below must keep their order.
            int displayNameInvalid = accountBits != 32 && !composer.changedInstance(accountManager) ? 0 : 1;
            Object displayNameValue = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (displayNameInvalid != 0 || displayNameValue == empty) {
                // A function reference to displayName(String), bound to this accountManager and
                // returning a String.
                ActionHandler displayNameRef = new ActionHandler(1, accountManager, AccountManager.class, "displayName",
                        "displayName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 4);
                composer.updateRememberedValue(displayNameRef);
                displayNameValue = displayNameRef;
            }
            Function1 resolveDisplayName = (Function1) (FunctionReference) displayNameValue;
            int npubInvalid = accountBits != 32 && !composer.changedInstance(accountManager) ? 0 : 1;
            Object npubValue = composer.rememberedValue();
            if (npubInvalid != 0 || npubValue == empty) {
                npubValue = new ActionHandler(1, accountManager, AccountManager.class, "npubForDisplay",
                        "npubForDisplay(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 5);
                composer.updateRememberedValue(npubValue);
            }
            Function1 resolveNpub = (Function1) (FunctionReference) npubValue;
            int acceptAccountInvalid = accountBits != 32 && !composer.changedInstance(accountManager) ? 0 : 1;
            int controllerBits = dirty & 0xe;
            // Accept and decline callbacks capture both the account manager and the controller, so
            // a change to either rebuilds them; tags 3 and 4 are the only difference between the
            // two RejoinResponseLambda instances.
            int acceptInvalid = acceptAccountInvalid
                    | (controllerBits != 4 && !composer.changedInstance(chatController) ? 0 : 1);
            Object acceptValue = composer.rememberedValue();
            if (acceptInvalid != 0 || acceptValue == empty) {
                acceptValue = new RejoinResponseLambda(accountManager, chatController, (byte) 3);
                composer.updateRememberedValue(acceptValue);
            }
            Function1 onAcceptRejoinInvitation = (Function1) acceptValue;
            int declineInvalid = (accountBits != 32 && !composer.changedInstance(accountManager) ? 0 : 1)
                    | (controllerBits != 4 && !composer.changedInstance(chatController) ? 0 : 1);
            Object declineValue = composer.rememberedValue();
            if (declineInvalid != 0 || declineValue == empty) {
                declineValue = new RejoinResponseLambda(accountManager, chatController, (byte) 4);
                composer.updateRememberedValue(declineValue);
            }
            Function1 onDeclineRejoinInvitation = (Function1) declineValue;
            boolean expanded = (Boolean) chatController.expandedState.getValue();
            int triggerInvalid = (accountBits != 32 && !composer.changedInstance(accountManager) ? 0 : 1)
                    | (controllerBits != 4 && !composer.changedInstance(chatController) ? 0 : 1);
            Object triggerValue = composer.rememberedValue();
            if (triggerInvalid != 0 || triggerValue == empty) {
                triggerValue = new ActionLambda(accountManager, chatController, (byte) 1);
                composer.updateRememberedValue(triggerValue);
            }
            // Passes a null modifier and 0 for changed, so RejoinStatusSection works out every
            // parameter's change flags itself.
            RejoinStatusSection(recoveryStatus, busy, resolveDisplayName, resolveNpub, onAcceptRejoinInvitation,
                    onDeclineRejoinInvitation, expanded, (Function0) triggerValue, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds the same controller, account manager and the caller's original
        // changed value, so recomposing just this scope calls RecoveryStatusSection again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChatBubbleLambda(chatController, accountManager, changed));
        }
    }

    public static final void RejoinStatusSection(GroupRecoveryStatusFfi groupRecoveryStatusFfi, boolean busy,
            Function1 resolveDisplayName, Function1 resolveNpub, Function1 onAcceptRejoinInvitation,
            Function1 onDeclineRejoinInvitation, boolean expanded, Function0 onTriggerTurnRecovery, Modifier modifier,
            Composer composer, int changed) {
        // Throws NullPointerException if any of these four callbacks is null; the status and
        // onTriggerTurnRecovery are not checked.
        resolveDisplayName.getClass();
        resolveNpub.getClass();
        onAcceptRejoinInvitation.getClass();
        onDeclineRejoinInvitation.getClass();
        composer.startRestartGroup(731753015);
        // Each parameter gets its own bit group, the higher bit meaning changed and the lower
        // unchanged: the status at 4/2, busy at 32/16, then the callbacks and flags at positions
        // three bits apart.
        int dirty = changed | (composer.changed(groupRecoveryStatusFfi) ? 4 : 2) | (composer.changed(busy) ? 32 : 16)
                | (composer.changedInstance(resolveDisplayName) ? 256 : 128)
                | (composer.changedInstance(resolveNpub) ? 2048 : 1024)
                | (composer.changedInstance(onAcceptRejoinInvitation) ? 16384 : 8192)
                | (composer.changedInstance(onDeclineRejoinInvitation) ? 131072 : 65536)
                | (composer.changed(expanded) ? 1048576 : 524288)
                | (composer.changedInstance(onTriggerTurnRecovery) ? 8388608 : 4194304) | 0x6000000;
        Modifier restartModifier;
        // Skips the body when every tracked parameter reported unchanged and recomposition is not
        // forced.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Nothing to show unless expanded or the group still needs recovery.
            if (!expanded && (groupRecoveryStatusFfi == null || !needsRecovery(groupRecoveryStatusFfi))) {
                // This early return must close the restart group itself; the restart lambda it
                // registers carries no modifier.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new RejoinStatusSkipRestart(groupRecoveryStatusFfi, busy, resolveDisplayName,
                            resolveNpub, onAcceptRejoinInvitation, onDeclineRejoinInvitation, expanded,
                            onTriggerTurnRecovery, changed));
                    return;
                }
                return;
            }
            // The selection state is keyed on the group id hex, so moving to another group or to a
            // null status makes a fresh holder that starts at null and drops any earlier
            // selection.
            boolean groupChanged = composer.changed(groupRecoveryStatusFfi != null ? groupRecoveryStatusFfi.getGroupIdHex() : null);
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (groupChanged || value == empty) {
                // Holds the selected rejoin invitation; null means no invitation card is shown.
                value = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(value);
            }
            MutableState mutableState = (MutableState) value;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(baseModifier, 1.0F);
            ProvidableCompositionLocal themeLocalKey = ComposeLocals.themeLocal;
            // Both colors come from the theme composition local, which ties this scope to theme
            // changes.
            long primary = ((ThemeHolder) composer.consume(themeLocalKey)).colors.primary;
            long secondary = ((ThemeHolder) composer.consume(themeLocalKey)).colors.secondary;
            // The content lambda gets the same state holder that decides below whether the card
            // appears, together with the status, expanded flag, trigger, busy flag and
            // display-name resolver.
            ComposableLambdaImpl composableLambda = ComposableLambdaFactory.create(-26337582,
                    new GroupRecoveryContent(groupRecoveryStatusFfi, expanded, onTriggerTurnRecovery, busy,
                            resolveDisplayName, mutableState, (byte) 1),
                    composer);
            // restartModifier is what the restart lambda receives: the base companion when the
            // body ran, the caller's modifier when it was skipped.
            restartModifier = baseModifier;
            SurfaceBox2.show(fillMaxWidth, null, primary, secondary, 2.0F, 0.0F, null, composableLambda, composer, 12607488, 98);
            GroupRejoinInvitationFfi groupRejoinInvitationFfi = (GroupRejoinInvitationFfi) mutableState.getValue();
            if (groupRejoinInvitationFfi == null) {
                // Both branches open a replaceable group under a distinct key, the empty one
                // included, so switching between no card and a card swaps whole groups instead of
                // misaligning remembered slots.
                composer.startReplaceableGroup(-1597667985);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1597667984);
                // Name and npub are both resolved from the welcomer's account id hex on every run
                // of this branch.
                String displayName = (String) resolveDisplayName.invoke(groupRejoinInvitationFfi.getWelcomerAccountIdHex());
                String npub = (String) resolveNpub.invoke(groupRejoinInvitationFfi.getWelcomerAccountIdHex());
                boolean stateChanged = composer.changed(mutableState);
                Object dismissValue = composer.rememberedValue();
                // The dismiss lambda is rebuilt only if the state holder instance changes, which
                // happens when the group id changes.
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateReaderLambda(mutableState, (byte) 14);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // Forwards known change flags in the card's layout: busy keeps its 0x70 position,
                // and shifting by three moves accept from 0x4000/0x2000 to 0x20000/0x10000 and
                // decline from 0x20000/0x10000 to 0x100000/0x80000. The invitation, string and
                // dismiss groups stay 0 so the card checks them.
                int shifted = dirty << 3;
                RejoinInvitationCard(groupRejoinInvitationFfi, busy, displayName, npub, onDismiss,
                        onAcceptRejoinInvitation, onDeclineRejoinInvitation, composer,
                        dirty & 0x70 | 0x70000 & shifted | shifted & 0x380000);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new RejoinStatusRestart(groupRecoveryStatusFfi, busy, resolveDisplayName, resolveNpub,
                    onAcceptRejoinInvitation, onDeclineRejoinInvitation, expanded, onTriggerTurnRecovery,
                    restartModifier, changed));
        }
    }

    public static final void RejoinInvitationCard(GroupRejoinInvitationFfi groupRejoinInvitationFfi, boolean busy,
            String displayName, String npub, Function0 onDismiss, Function1 onAccept, Function1 onDecline,
            Composer composer, int changed) {
        composer.startRestartGroup(-1042535664);
        int dirty;
        // The composer compares a parameter only when the caller left its group at 0; from
        // RejoinStatusSection the busy, accept and decline groups arrive filled, so only the other
        // four are checked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(groupRejoinInvitationFfi) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(displayName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(npub) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDecline) ? 1048576 : 524288;
        }
        int notChanged = 0;
        // Runs the body unless all seven groups report unchanged and recomposition is not forced.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The dismiss-request lambda depends on busy and onDismiss, so it is rebuilt when
            // busy's group reads 32, onDismiss's group reads 16384, or the slot is empty.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : notChanged);
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == EmptySlot.EMPTY) {
                value = new RejoinCardSelectionLambda(busy, onDismiss, (byte) 3);
                composer.updateRememberedValue(value);
            }
            Function0 onDismissRequest = (Function0) value;
            // Accept and decline content share ContentLambda and differ only in the callback and
            // tag 0 or 1; both also get onDismiss, the invitation and busy.
            ComposableLambdaImpl composableLambda = ComposableLambdaFactory.create(483093848,
                    new ContentLambda(onDismiss, onAccept, groupRejoinInvitationFfi, busy, (byte) 0), composer);
            ComposableLambdaImpl composableLambda2 = ComposableLambdaFactory.create(-652850598,
                    new ContentLambda(onDismiss, onDecline, groupRejoinInvitationFfi, busy, (byte) 1), composer);
            ComposableLambdaImpl composableLambda3 = ComposableLambdaFactory.create(1938200029,
                    new TextLambda(displayName, npub, (byte) 5), composer);
            // ReactionBar receives the dismiss request, accept content, decline content, a shared
            // icon lambda and the name text; the remaining slots are null or 0.
            ReactionParcel.ReactionBar(onDismissRequest, composableLambda, null, composableLambda2,
                    ReactionComposables.iconLambda, composableLambda3, null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RejoinCardLambda(groupRejoinInvitationFfi, busy, displayName, npub, onDismiss,
                    onAccept, onDecline, changed));
        }
    }

    public static final void applyRequestSettings(CaptureRequest.Builder builder, Map map) {
        // Throws NullPointerException on a null map; each entry is applied on its own through
        // setRequestKey, so one rejected entry does not stop the rest.
        map.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            setRequestKey(builder, entry.getKey(), entry.getValue());
        }
    }

    /** RejoinStatusSection under its library name (AgentToggleLambda's recovery status kind). */
    public static final void b(GroupRecoveryStatusFfi groupRecoveryStatusFfi, boolean busy, Function1 resolveDisplayName,
            Function1 resolveNpub, Function1 onAcceptRejoinInvitation, Function1 onDeclineRejoinInvitation, boolean expanded,
            Function0 onTriggerTurnRecovery, Modifier modifier, Composer composer, int changed) {
        RejoinStatusSection(groupRecoveryStatusFfi, busy, resolveDisplayName, resolveNpub, onAcceptRejoinInvitation,
                onDeclineRejoinInvitation, expanded, onTriggerTurnRecovery, modifier, composer, changed);
    }

    public static final boolean needsRecovery(GroupRecoveryStatusFfi groupRecoveryStatusFfi) {
        groupRecoveryStatusFfi.getClass();
        // Any one of four signals is enough: automatic recovery failed, a pending or failed
        // reinvite count above zero, or a non-empty invitation list. Counts are compared as
        // unsigned, so a value such as 0x80000000, negative as a signed int, still counts as above
        // zero. A null status throws NullPointerException.
        return groupRecoveryStatusFfi.getAutomaticRecoveryFailed() || Integer.compareUnsigned(groupRecoveryStatusFfi.getPendingReinvites_pVg5ArA(), 0) > 0 || Integer.compareUnsigned(groupRecoveryStatusFfi.getFailedReinvites_pVg5ArA(), 0) > 0 || !groupRecoveryStatusFfi.getRejoinInvitations().isEmpty();
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static final void setRequestKey(CaptureRequest.Builder builder, Object key, Object value) {
        // Keys that are null or not CaptureRequest.Key instances are ignored without logging.
        if (key == null || !(key instanceof CaptureRequest.Key)) {
            return;
        }
        try {
            builder.set((CaptureRequest.Key) key, value);
        } catch (IllegalArgumentException e) {
            Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key) key).getName() + ": " + value + "] on CaptureRequest.Builder", e);
        }
    }
}
