/*
 * One Function2 type stands for six different lambdas. Each constructor sets kind and stores its
 * captured values in slots p0–p8, and invoke switches on kind to cast them back and run that
 * lambda's body. Kinds 0, 1, 3 and 5 are composable content that takes a Composer and change
 * flags. Kind 2 sends a message draft with its attachments, given the draft text and a callback.
 * Kind 4 takes a chat list and a group id and puts the matching item into the screen state,
 * returning whether it found one. DraftActionLambda is handed to the send task to clear the picker
 * once the draft goes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableLongState;

public final class ScreenLambda implements Function2 {
    // Selects which of the captured lambda bodies runs in invoke.
    public final byte kind;
    /**
     * Which value sits in which slot differs per constructor; kind 3, for example, keeps its
     * string in p1 and its Function4 in p0. Each case of invoke must read back from exactly the
     * slots its constructor wrote.
     */
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;
    public final Object p8;

    public ScreenLambda(AttachmentProcessor attachmentProcessor, List list, List list2, MediaSlotViewModel mediaSlotViewModel, Function0 function0, Function1 function1, Function1 function12, Function1 function13, DraftCallback draftCallback) {
        this.kind = (byte) 2;
        this.p0 = attachmentProcessor;
        this.p1 = list;
        this.p2 = list2;
        this.p3 = mediaSlotViewModel;
        this.p4 = function0;
        this.p5 = function1;
        this.p6 = function12;
        this.p7 = function13;
        this.p8 = draftCallback;
    }

    /**
     * Kind 3 keeps the Function4 in p0, the string in p1, the scope in p2 and the Function2 in p3.
     */
    public ScreenLambda(CoroutineScope coroutineScope, Function2 function2, Function4 function4, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str) {
        this.kind = (byte) 3;
        this.p1 = str;
        this.p2 = coroutineScope;
        this.p0 = function4;
        this.p3 = function2;
        this.p4 = mutableState;
        this.p5 = mutableState2;
        this.p6 = mutableState3;
        this.p7 = mutableState4;
        this.p8 = mutableState5;
    }

    /**
     * Kind 0 fills the slots out of parameter order: the context goes to p0, the string to p1 and
     * the long state to p8.
     */
    public ScreenLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableLongState parcelableLongState, AccountManager accountManager, Context context, String str) {
        this.kind = (byte) 0;
        this.p0 = context;
        this.p1 = str;
        this.p2 = coroutineScope;
        this.p3 = accountManager;
        this.p4 = mutableState;
        this.p8 = parcelableLongState;
        this.p5 = mutableState2;
        this.p6 = mutableState3;
        this.p7 = mutableState4;
    }

    public ScreenLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, MutableState mutableState4, MutableState chatState, MutableState chatState2, MutableState chatState3, MutableState chatState4) {
        this.kind = (byte) 4;
        this.p4 = mutableState;
        this.p5 = mutableState2;
        this.p6 = mutableState3;
        this.p0 = function0;
        this.p7 = mutableState4;
        this.p1 = chatState;
        this.p2 = chatState2;
        this.p3 = chatState3;
        this.p8 = chatState4;
    }

    /**
     * Kind 5 swaps the two strings, storing the first in p1 and the second in p0; invoke undoes
     * this when calling MediaInfoBar.
     */
    public ScreenLambda(String str, String str2, Function0 function0, Function0 function02, Function0 function03, SnackbarHostState infoBarState, WindowInsets bindingKey, Modifier modifier, ComposableLambdaImpl composableLambda4, int flags) {
        this.kind = (byte) 5;
        this.p1 = str;
        this.p0 = str2;
        this.p2 = function0;
        this.p3 = function02;
        this.p4 = function03;
        this.p5 = infoBarState;
        this.p6 = bindingKey;
        this.p7 = modifier;
        this.p8 = composableLambda4;
    }

    public ScreenLambda(Pager pager, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function3 triFunction, Function1 function15, Function0 function0, Modifier modifier, int flags) {
        this.kind = (byte) 1;
        this.p0 = pager;
        this.p1 = function1;
        this.p2 = function12;
        this.p3 = function13;
        this.p4 = function14;
        this.p5 = triFunction;
        this.p6 = function15;
        this.p7 = function0;
        this.p8 = modifier;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // Compared with rememberedValue() to tell that no action has been remembered yet in this
        // slot.
        Object emptyMarker = EmptySlot.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                Context context = (Context) this.p0;
                String string = (String) this.p1;
                CoroutineScope coroutineScope = (CoroutineScope) this.p2;
                AccountManager accountManager = (AccountManager) this.p3;
                MutableState mutableState = (MutableState) this.p4;
                MutableLongState parcelableLongState = (MutableLongState) this.p8;
                MutableState mutableState2 = (MutableState) this.p5;
                MutableState mutableState3 = (MutableState) this.p6;
                MutableState mutableState4 = (MutableState) this.p7;
                Composer composer = (Composer) arg;
                int changed = (Integer) arg2;
                // In the Compose change flags, low two bits equal to 2 mean the inputs are
                // unchanged, and shouldExecute may then let the body be skipped. skipToGroupEnd in
                // the else branch keeps the composer's group position in step.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The remembered action is rebuilt only when the context, string, scope or
                    // account manager changed, or when nothing is remembered yet. The states are
                    // passed along but not compared, so swapping a state object alone keeps the
                    // old action.
                    boolean invalid = composer.changedInstance(context) | composer.changed(string) | composer.changedInstance(coroutineScope) | composer.changedInstance(accountManager);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new AccountSetupAction(coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, parcelableLongState, accountManager, context, string);
                        composer.updateRememberedValue(action);
                    }
                    // The button is enabled only while mutableState3 holds false.
                    ActionButtons.textButton((Function0) action, null, !(Boolean) mutableState3.getValue(), null, null, null, ButtonLabels.setupLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Pager pager = (Pager) this.p0;
                Function1 function1 = (Function1) this.p1;
                Function1 function12 = (Function1) this.p2;
                Function1 function13 = (Function1) this.p3;
                Function1 function14 = (Function1) this.p4;
                Function3 triFunction = (Function3) this.p5;
                Function1 function15 = (Function1) this.p6;
                Function0 function0 = (Function0) this.p7;
                Modifier modifier = (Modifier) this.p8;
                Composer composer = (Composer) arg;
                // Forwards every captured value unchanged; arg2 is not read, and a fixed
                // BridgeVerifier(1) value takes its place.
                AccountSelector.accountSelectorContent(pager, function1, function12, function13, function14, triFunction, function15, function0, modifier, composer, MlsProviderFactoryBridge.BridgeVerifier(1));
                return unit;
            }

            case 2: {
                AttachmentProcessor attachmentProcessor = (AttachmentProcessor) this.p0;
                List list = (List) this.p1;
                List list2 = (List) this.p2;
                MediaSlotViewModel mediaSlotViewModel = (MediaSlotViewModel) this.p3;
                Function0 function0 = (Function0) this.p4;
                Function1 function1 = (Function1) this.p5;
                Function1 function12 = (Function1) this.p6;
                Function1 function13 = (Function1) this.p7;
                DraftCallback draftCallback = (DraftCallback) this.p8;
                // For kind 2, arg is the draft text and arg2 is the caller's completion callback,
                // which is also used to build onDone and onSent.
                String text = (String) arg;
                Function1 callback = (Function1) arg2;

                // Copies each primary attachment's draft fields into a PendingAttachment under the
                // same key; the map is presized with MapUtils.mapCapacity for the entry count.
                Map primary = mediaSlotViewModel.getPrimaryAttachments();
                Map primaryData = new LinkedHashMap<>(MapUtils.mapCapacity(primary.size()));
                for (Map.Entry entry : (Set<Map.Entry>) primary.entrySet()) {
                    Object key = entry.getKey();
                    MessageDraftAttachmentFfi attachment = ((PrimaryAttachment) entry.getValue()).attachment;
                    primaryData.put(key,
                            new PendingAttachment(attachment.getPlaintext(), attachment.getMediaType(), attachment.getFileName(), attachment.getDim(),
                            attachment.getThumbhash()));
                }
                Map secondary = mediaSlotViewModel.getSecondaryAttachments();
                Map secondaryData = new LinkedHashMap<>(MapUtils.mapCapacity(secondary.size()));
                for (Map.Entry entry : (Set<Map.Entry>) secondary.entrySet()) {
                    Object key = entry.getKey();
                    MessageDraftAttachmentFfi attachment = ((SecondaryAttachment) entry.getValue()).attachment;
                    secondaryData.put(key,
                            new PendingAttachment(attachment.getPlaintext(), attachment.getMediaType(), attachment.getFileName(), attachment.getDim(),
                            attachment.getThumbhash()));
                }
                LinkedHashMap allAttachments = MapUtils.plus(primaryData, secondaryData);
                // onSent clears the picker once the send stores the draft, and onDone wraps the
                // same caller callback.
                DraftActionLambda onSent = new DraftActionLambda(mediaSlotViewModel, function1, function12, function13, draftCallback, callback, (byte) 3);
                ValueEmitter onDone = new ValueEmitter(callback, (byte) 8);
                AccountManager accountManager = attachmentProcessor.accountManager;
                // With no items in either list, nothing is launched and onDone runs at once, so
                // the text is not sent in that case.
                if (list.isEmpty() && list2.isEmpty()) {
                    onDone.invoke();
                } else {
                    ChatController chatController = attachmentProcessor.chatController;
                    String accountId = chatController.accountId;
                    // The group entry is looked up by the controller's account id and current
                    // group id before the task starts.
                    String groupIdHex = chatController.getGroup().getGroupIdHex();
                    GroupEntry groupEntry = accountManager.expansionTracker.find(accountId, groupIdHex);
                    String trimmed = StringHelpers.trim(text).toString();
                    // Surrounding whitespace is trimmed and a blank result becomes null: "  hi "
                    // sends "hi", and "   " sends no text.
                    String message = !StringHelpers.isBlank(trimmed) ? trimmed : null;
                    // SendDraftTask receives both lists, the merged attachments, both completion
                    // callbacks, the trimmed text, the Function0 and the group entry, and is
                    // launched through the account manager.
                    accountManager.launch(new SendDraftTask(attachmentProcessor, list, list2, allAttachments, onDone, message, onSent, function0, groupEntry, null));
                }
                return unit;
            }

            case 3: {
                String string = (String) this.p1;
                CoroutineScope coroutineScope = (CoroutineScope) this.p2;
                Function4 function4 = (Function4) this.p0;
                Function2 function2 = (Function2) this.p3;
                MutableState mutableState = (MutableState) this.p4;
                MutableState mutableState2 = (MutableState) this.p5;
                MutableState mutableState3 = (MutableState) this.p6;
                MutableState mutableState4 = (MutableState) this.p7;
                MutableState mutableState5 = (MutableState) this.p8;
                Composer composer = (Composer) arg;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the same remember pattern as kind 0, keyed on the string, the scope and
                    // both callbacks; the five states are not compared.
                    boolean invalid = composer.changed(string) | composer.changedInstance(coroutineScope) | composer.changedInstance(function4) | composer.changedInstance(function2);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        AccountSetupAction created = new AccountSetupAction(coroutineScope, function2, function4, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, string);
                        composer.updateRememberedValue(created);
                        action = created;
                    }
                    ActionButtons.iconButton((Function0) action, null, false, null, null, null, null, null, ButtonIcons.setupIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                MutableState mutableState = (MutableState) this.p4;
                MutableState mutableState2 = (MutableState) this.p5;
                MutableState mutableState3 = (MutableState) this.p6;
                Function0 function0 = (Function0) this.p0;
                MutableState mutableState4 = (MutableState) this.p7;
                MutableState mutableState5 = (MutableState) this.p1;
                MutableState mutableState6 = (MutableState) this.p2;
                MutableState mutableState7 = (MutableState) this.p3;
                MutableState chatState = (MutableState) this.p8;
                Iterable items = (List) arg;
                // Here arg is the chat list and arg2 is the group id to look for.
                String groupIdHex = (String) arg2;

                // Linear search for the first item whose group id equals groupIdHex. found is set
                // back to null when the iterator runs out, so a last non-matching item is not
                // taken for a match.
                Iterator iterator = items.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!EqualityHelpers.areEqual(((ChatListItem) found).group.getGroupIdHex(), groupIdHex));
                ChatListItem chatListItem = (ChatListItem) found;

                boolean opened = false;
                // On a match, the tab state is set to "Chats" and ChatsTab, the label is applied,
                // and a fresh ConnectionState replaces the old one. Two flags are then cleared and
                // the item is stored last, in chatState. With no match, no state changes.
                if (chatListItem != null) {
                    mutableState.setValue("Chats");
                    mutableState2.setValue(null);
                    mutableState3.setValue(ChatsTab.INSTANCE);
                    NotificationUiHelpers.applyStateLabel(function0, mutableState4, chatListItem.group.getGroupIdHex());
                    mutableState5.setValue(new ConnectionState(null, 0L, null, 0L, null, null, null, 127));
                    NotificationUiHelpers.setBooleanState(mutableState6, false);
                    NotificationUiHelpers.setBooleanStateAlt(mutableState7, false);
                    chatState.setValue(chatListItem);
                    opened = true;
                }
                // Boxed as a Boolean that is true only when a matching chat was found, so an empty
                // list returns false.
                return opened;
            }

            // Handles kind 5, the only other value any constructor sets.
            default: {
                String str = (String) this.p1;
                String str2 = (String) this.p0;
                Function0 function0 = (Function0) this.p2;
                Function0 function02 = (Function0) this.p3;
                Function0 function03 = (Function0) this.p4;
                SnackbarHostState infoBarState = (SnackbarHostState) this.p5;
                WindowInsets bindingKey = (WindowInsets) this.p6;
                Modifier modifier = (Modifier) this.p7;
                ComposableLambdaImpl composableLambda4 = (ComposableLambdaImpl) this.p8;
                Composer composer = (Composer) arg;
                // The two strings go back in constructor order, first p1 and then p0.
                MediaComposablesKt.MediaInfoBar(str, str2, function0, function02, function03, infoBarState, bindingKey, modifier, composableLambda4, composer, MlsProviderFactoryBridge.BridgeVerifier(100859905));
                return unit;
            }
        }
    }

    /** Who keeps the conversation's saved draft (kind 2): told to drop it once the draft's pick is stored and goes out. */
    public interface DraftCallback extends MediaDefaults {
        void clearDraft();
    }

    /**
     * The draft's picker state while it is sent (ScreenLambda kind 2 hands it to SendDraftTask as the owner): once the pick
     * is stored, the draft is cleared before anything goes out: its attachment slots, the three picked lists (each setter
     * given an empty list), the saved draft (the draft callback), and the sender is told that the draft went (true; the
     * send's loader tells it false when nothing was stored).
     */
    public static final class DraftActionLambda implements PickerState {
        public final MediaSlotViewModel slots;
        public final Function1 setPickedMedia;
        public final Function1 setPickedFiles;
        public final Function1 setPickedLinks;
        public final DraftCallback draftCallback;
        public final Function1 onSent;
        public final byte kind;

        public DraftActionLambda(MediaSlotViewModel slots, Function1 setPickedMedia, Function1 setPickedFiles, Function1 setPickedLinks, DraftCallback draftCallback, Function1 onSent, byte kind) {
            this.slots = slots;
            this.setPickedMedia = setPickedMedia;
            this.setPickedFiles = setPickedFiles;
            this.setPickedLinks = setPickedLinks;
            this.draftCallback = draftCallback;
            this.onSent = onSent;
            this.kind = kind;
        }

        public void resetState() {
            // The keys of both slot maps are copied into one list before any slot is cleared, so
            // the loop does not walk the maps' live key sets while clearSlot runs.
            ArrayList<String> keys = new ArrayList<>(slots.getPrimaryAttachments().keySet());
            keys.addAll(slots.getSecondaryAttachments().keySet());
            for (String key : keys) {
                slots.clearSlot(key);
            }
            setPickedMedia.invoke(Collections.emptyList());
            setPickedFiles.invoke(Collections.emptyList());
            setPickedLinks.invoke(Collections.emptyList());
            draftCallback.clearDraft();
            onSent.invoke(Boolean.TRUE);
        }
    }
}
