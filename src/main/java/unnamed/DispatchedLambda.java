/*
 * Holds a case number and up to four captured objects, and when b() is called runs the branch for
 * that number, casting each captured value to the type that branch expects. Branches either change
 * Compose state, hand work to xp2.V, start Android activities, or compute and return a value such
 * as a layout snapshot, a Boolean, selection bounds or a new ChatController. Most branches return
 * tp9.a, and case 0 returns Unit.INSTANCE. Which field holds which argument depends on the
 * constructor used.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.GroupRecoveryStatusFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableLongState;

/**
 * Zero-argument callback whose behaviour is chosen by {@code caseId}; the four values are the captured arguments.
 */
public final class DispatchedLambda implements yx3 {
    /**
     * Selects the branch of b(). Every value without its own case runs the default branch, for
     * example 5, 6, 7, 21, anything above 28 and negatives.
     */
    public final byte caseId;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    /**
     * Arguments arrive in the order value1, value3, value4, value2 and are stored by name, so
     * value2 is always a String here.
     */
    public DispatchedLambda(Object value1, Object value3, Object value4, String value2, byte caseId) {
        this.caseId = caseId;
        this.value1 = value1;
        this.value3 = value3;
        this.value2 = value2;
        this.value4 = value4;
    }

    /**
     * Takes caseId first and value2 before value1; fields are again assigned by name, not by
     * position.
     */
    public DispatchedLambda(byte caseId, Object value2, Object value1, Object value3, Object value4, boolean flag) {
        this.caseId = caseId;
        this.value2 = value2;
        this.value1 = value1;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Arguments map in order onto value1 to value4.
     */
    public DispatchedLambda(Object value1, Object value2, Object value3, Object value4, byte caseId) {
        this.caseId = caseId;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Casts the captured values only for the chosen case, so a field of the wrong type fails with
     * ClassCastException when b() runs, not at construction.
     */
    @Override
    public final Object b() {
        switch (caseId) {
            case 0 -> {
                Unit unit = Unit.INSTANCE;
                // Passes a SwitchCoroutine built from the string, the ab8 value and the clipboard
                // to xp2.V on the captured scope.
                xp2.V((CoroutineScope) value1, null, null,
                        new SwitchCoroutine((String) value2, (ab8) value3, (androidx.compose.ui.platform.Clipboard) value4, null, (byte) 1), 3);
                return unit;
            }
            case 1 -> {
                DictationServiceController dictationServiceController = (DictationServiceController) value1;
                Object obj;
                try {
                    // Asks the package manager which activity would handle the recognition intent;
                    // a null component means none resolved.
                    ComponentName componentNameResolveActivity = VoiceInteraction.recognitionIntent().resolveActivity(dictationServiceController.context.getPackageManager());
                    // Logs the flattened component name, or "none" when nothing resolves or
                    // flattening gives null.
                    String strFlattenToShortString = (componentNameResolveActivity == null || (strFlattenToShortString = componentNameResolveActivity.flattenToShortString()) == null) ? "none" : strFlattenToShortString;
                    Log.i("WNDictation", "event=provider_activity_resolve component=" + strFlattenToShortString);
                    obj = Boolean.valueOf(componentNameResolveActivity != null);
                } catch (Throwable th) {
                    // Any exception while resolving or logging is kept as a Result failure instead
                    // of escaping b().
                    obj = new Result.Failure(th);
                }
                // A failure counts as no provider because bool stays FALSE, and only a successful
                // lookup replaces it; the result then goes to a CheckRunnable posted 16 ms later
                // on the captured Handler, together with the AtomicBoolean and the
                // DictationProviderCheck.
                Boolean bool = Boolean.FALSE;
                if (!(obj instanceof Result.Failure)) {
                    bool = (Boolean) obj;
                }
                ((Handler) value2).postDelayed(new CheckRunnable((AtomicBoolean) value3, (DictationProviderCheck) value4, bool.booleanValue()), 16L);
                return tp9.a;
            }
            // Forwards the action, its options and the layout direction to the SessionDispatcher.
            case 2 -> {
                ((SessionDispatcher) value1).dispatchAction((Function0) value2, (ActionOptions) value3, (LayoutDirection) value4);
                return tp9.a;
            }
            case 3 -> {
                Function0 function0 = (Function0) value1;
                AccountRepository accountManager = (AccountRepository) value2;
                ConnectionType settingsEvent = (ConnectionType) value3;
                // For each MediaType in ek5.g0, checks whether the set held in value4 contains it
                // and compares that with what the notification state currently enables for this
                // ConnectionType.
                Iterator it = ((Iterable) ek5.g0).iterator();
                while (it.hasNext()) {
                    MediaType type = (MediaType) it.next();
                    boolean zContains = ((Set) ((MutableState) value4).getValue()).contains(type);
                    // Only types whose wanted state differs are rewritten, so an unchanged
                    // selection writes nothing to state or preferences.
                    if (zContains != accountManager.getNotificationState().isEnabled(type, settingsEvent)) {
                        SettingsState settingsStateD = accountManager.getNotificationState().withEnabled(type, settingsEvent, zContains);
                        // The update is also skipped when withEnabled returns a state equal to the
                        // current one.
                        if (!settingsStateD.equals(accountManager.getNotificationState())) {
                            accountManager.bubbleColorState.setValue(settingsStateD);
                            String strGetAutoDownloadKey = accountManager.getAutoDownloadKey(accountManager.getActivePubkeyHex());
                            // When getAutoDownloadKey yields null, the new state still updates
                            // bubbleColorState but is not written to preferences.
                            if (strGetAutoDownloadKey != null)
                                accountManager.prefs.edit().putString(strGetAutoDownloadKey, settingsStateD.encode()).apply();
                        }
                    }
                }
                // The callback runs after the loop whether or not anything changed.
                function0.invoke();
                return tp9.a;
            }
            case 4 -> {
                // An expanded sheet that can also rest partially expanded gets two xp2.V calls, a
                // SheetAction of kind 0 and a CameraCoroutine on the Animatable. Otherwise a
                // SheetAction of kind 1 is passed, and value4 runs through SheetCompletion when
                // that job completes.
                if (((SheetState) value2).getCurrentValue() == SheetValue.Expanded && ((SheetState) value2).getHasPartiallyExpandedState()) {
                    xp2.V((CoroutineScope) value1, null, null, new SheetAction((SheetState) value2, null, (byte) 0), 3);
                    xp2.V((CoroutineScope) value1, null, null, new CameraCoroutine((Animatable) value3, null, (byte) 5), 3);
                } else {
                    xp2.V((CoroutineScope) value1, null, null, new SheetAction((SheetState) value2, null, (byte) 1), 3).invokeOnCompletion(new SheetCompletion((SheetState) value2, (Function0) value4, (byte) 1));
                }
                return tp9.a;
            }
            // The first state is cleared before clearSelection receives the selection set, the two
            // other states and true.
            case 8 -> {
                ((MutableState) value1).setValue(null);
                ChatAppUtils.clearSelection((SnapshotStateSet) value2, (MutableState) value3, (MutableState) value4,
                        true);
                return tp9.a;
            }
            case 9 -> {
                SpeechController dictationSession = (SpeechController) value1;
                String str2 = (String) value2;
                String str3 = (String) value3;
                // The text field value is read from its state when b() runs, so the provider gets
                // the current text, tagged as an in-app launch.
                dictationSession.launchProvider(str2, str3, (TextFieldValue) ((MutableState) value4).getValue(), ProviderLaunchSource.InApp);
                return tp9.a;
            }
            case 10 -> {
                // Both boolean states become FALSE, writeFlag clears the composer flag and the
                // holder is disabled, so all four end up off.
                Boolean bool2 = Boolean.FALSE;
                ((MutableState) value2).setValue(bool2);
                ComposerPaneKt.writeFlag((MutableState) value3, false);
                ((MutableState) value4).setValue(bool2);
                ((BooleanStateHolder) value1).setEnabled(false);
                return tp9.a;
            }
            case 11 -> {
                TextFieldValue textValue = (TextFieldValue) value1;
                SelectionState selectionState = (SelectionState) ((MutableState) value2).getValue();
                // Returns null when the saved state matches the field exactly, with the same text
                // and the same packed selection.
                if (selectionState != null && UiUtils.equalsNullSafe(textValue.getAnnotatedString().getText(), selectionState.text) && FlagsKt.rangesEqual(u69.selection(textValue), selectionState.selection)) {
                    return null;
                }
                SelectionRange selectionRange = (SelectionRange) ((MutableState) value3).getValue();
                // Also returns null when no layout is recorded, or it was measured for other text
                // or another transformed text, since its bounds would not fit the field.
                if (selectionRange == null || !UiUtils.equalsNullSafe(selectionRange.text, textValue.getAnnotatedString().getText()) || !UiUtils.equalsNullSafe(selectionRange.transformedText, (qf9) value4)) {
                    return null;
                }
                // Only a layout matching both the current text and the transformation reaches
                // selectionBounds.
                return MessageComposeUtils.selectionBounds(selectionRange.content, textValue, selectionRange.transformedText);
            }
            case 12 -> {
                // Arguments go to updateMembers in the order value2, value3, value4, value1.
                MemberFetcher.updateMembers((Set) value2, (SnapshotStateList) value3, (TextFieldState) value4, (MessageDraft) value1);
                return tp9.a;
            }
            case 13 -> {
                ChatController chatController = (ChatController) value1;
                GroupRecoveryStatusFfi groupRecoveryStatusFfi = (GroupRecoveryStatusFfi) value3;
                // Acts only when the captured group id is the controller's current group and the
                // status carries that same group id; a status for any other group changes nothing.
                if (chatController.isCurrentGroup((String) value2) && UiUtils.equalsNullSafe(groupRecoveryStatusFfi.getGroupIdHex(), (String) value2)) {
                    // On a match it stores the status, clears rejoinInProgress, shows the success
                    // string and sets the BooleanHolder to true, in that order.
                    chatController.recoveryStatus.setValue(groupRecoveryStatusFfi);
                    chatController.rejoinInProgress.setValue(Boolean.FALSE);
                    chatController.showMessage(R.string.group_rejoin_success);
                    ((BooleanHolder) value4).value = true;
                }
                return tp9.a;
            }
            case 14 -> {
                // The mask keeps the low 32 bits of the packed viewport size, stored as
                // viewportHeight; a packed size whose low half is 1920 gives 1920. The inset is
                // read with the captured Density and count comes from the ChapterItem.
                return new Position(
                        (int) (4294967295L & LazyListLayoutInfosKt.viewportSizeOf(((LazyListState) value1).getLayoutInfo())),
                        ((WindowInsets) value2).getBottom((Density) value3),
                        ((ChapterItem) value4).count);
            }
            case 15 -> {
                // Invokes the Function0 held in value4's state to get the stored Position, then
                // pairs it with the current bottom inset and the recorder's active flag.
                return new PositionState(
                        (Position) ((Function0) ((MutableState) value4).getValue()).invoke(),
                        ((WindowInsets) value1).getBottom((Density) value2),
                        ((ChapterItem) value3).active);
            }
            case 16 -> {
                SyncStateController controller = (SyncStateController) value1;
                // busyState is cleared only when the key was still in activeKeys, so a second
                // clear for the same key leaves it alone; the view invalidation and the holder
                // flag happen either way.
                if (controller.activeKeys.remove(((ClearRequest) value2).key)) {
                    controller.busyState.setValue(Boolean.FALSE);
                }
                ((View) value3).postInvalidateOnAnimation();
                ((BooleanHolder) value4).value = true;
                return tp9.a;
            }
            case 17 -> {
                // All states are read up front so each one is observed.
                boolean isVisible = ((Boolean) ((MutableState) value3).getValue()).booleanValue();
                boolean gateEnabled = ((Gate) value1).enabled;
                boolean forced = ((Boolean) ((MutableState) value4).getValue()).booleanValue();
                LazyListState listState = (LazyListState) value2;
                boolean hasViewport = (int) (4294967295L & LazyListLayoutInfosKt.viewportSizeOf(listState.getLayoutInfo())) > 0;
                boolean scrolling = listState.isScrollInProgress();
                // Requires visibility, then passes when the gate is off, when forced, or when the
                // viewport has height and is not scrolling. Visible, gate on, not forced, height
                // 800 and scrolling gives false; the same with scrolling stopped gives true.
                return Boolean.valueOf(isVisible && (!gateEnabled || forced || hasViewport && !scrolling));
            }
            case 18 -> {
                MutableState mutableState2 = (MutableState) value2;
                // The state is cleared before the repository is asked to run a ChatAction for the
                // controller and callback.
                mutableState2.setValue(null);
                ChatController chatController2 = (ChatController) value3;
                Function0 function02 = (Function0) value4;
                ((AccountRepository) value1).launchAction(new ChatAction(chatController2, function02, null, (byte) 1));
                return tp9.a;
            }
            case 19 -> {
                LazyListLayoutInfo layoutInfo = ((LazyListState) value1).getLayoutInfo();
                Object next = null;
                // Finds the first visible item whose index equals the timeline's current index;
                // next stays null when that item is out of view.
                for (Iterator it2 = layoutInfo.getVisibleItemsInfo().iterator(); it2.hasNext(); ) {
                    Object candidate = it2.next();
                    if (((LazyListItemInfo) candidate).getIndex() == ConversationTimelineKt.currentIndex((MutableState) value4)) {
                        next = candidate;
                        break;
                    }
                }
                LazyListItemInfo pageInfo = (LazyListItemInfo) next;
                // Offset and size are null when the current item is not visible, and the position
                // from the map under the captured key may be null too, while the viewport end
                // offset is always given.
                return new ConversationTailLayout(
                        (Integer) ((ConversationUiState) value3).positions.get((String) value2),
                        pageInfo == null ? null : Integer.valueOf(pageInfo.getOffset()),
                        pageInfo == null ? null : pageInfo.getSize(),
                        layoutInfo.getViewportEndOffset());
            }
            case 20 -> {
                // Arguments go to canShowMention in the order value2, value3, value4, value1.
                return TileUtils.canShowMention((GroupBinder) value2, (AccountRepository) value3, (ChatController) value4,
                        (ConversationTtsFollowTarget) value1);
            }
            case 22 -> {
                AccountRepository accountManager2 = (AccountRepository) value1;
                MutableLongState parcelableLongState = (MutableLongState) value2;
                TtsInfo ttsInfoH = TtsSources.currentSource(accountManager2);
                // When currentSource returns null, the repository gets tts_source_unavailable and
                // no request is made.
                if (ttsInfoH == null) {
                    accountManager2.dispatchStateFlag(R.string.tts_source_unavailable, false);
                } else {
                    // The counter is raised first so the request carries the new number: a counter
                    // at 4 becomes 5 and the TtsSourceRequest gets 5. Value3 is cleared before
                    // value4 receives the request.
                    parcelableLongState.setLongValue(parcelableLongState.getLongValue() + 1);
                    ((MutableState) value3).setValue(null);
                    ((MutableState) value4).setValue(new TtsSourceRequest(parcelableLongState.getLongValue(), ttsInfoH.id, ttsInfoH.text, ttsInfoH.timestamp, false));
                }
                return tp9.a;
            }
            case 23 -> {
                ChatListItem chatListItem = (ChatListItem) value3;
                String str4 = (String) value2;
                AppGroupRecordFfi appGroupRecordFfi = chatListItem.group;
                MemberSet memberSet = chatListItem.memberSnapshot;
                // Uses the item's member snapshot when present, else the repository's cached
                // members for this key and group.
                if (memberSet == null) {
                    memberSet = ((AccountRepository) value1).getCachedChat(str4, appGroupRecordFfi.getGroupIdHex());
                }
                ChatListRowFfi chatListRowFfi = chatListItem.projection;
                boolean zMatchesConversationKind = chatListItem.matchesConversationKind();
                ChatListRowFfi chatListRowFfi2 = chatListItem.projection;
                // The last message is taken only when a projection exists, and the key is passed
                // as null when it equals the active account's own.
                return new ChatController((AccountRepository) value1, appGroupRecordFfi, memberSet,
                        chatListRowFfi, zMatchesConversationKind,
                        chatListRowFfi2 == null ? null : chatListRowFfi2.getLastMessage(),
                        str4.equals(((AccountRepository) value1).getActivePubkeyHex()) ? null : str4,
                        (ChatCallback) value4);
            }
            case 24 -> {
                LinkAnnotation annotationBase = (LinkAnnotation) value1;
                Context context = (Context) value2;
                Function1 function1 = (Function1) value3;
                MutableState mutableState22 = (MutableState) value4;
                // Url links open only when parseLinkUrl accepts them; an ActivityNotFoundException
                // is caught, so a link no app handles does nothing.
                if (annotationBase instanceof LinkAnnotation.Url) {
                    ParsedUrl parsedUrlParseLinkUrl = MarkdownRenderer.parseLinkUrl(((LinkAnnotation.Url) annotationBase).getUrl());
                    if (parsedUrlParseLinkUrl != null) {
                        Uri uri = Uri.parse(parsedUrlParseLinkUrl.url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                        }
                    }
                } else if (annotationBase instanceof LinkAnnotation.Clickable) {
                    String str5 = ((LinkAnnotation.Clickable) annotationBase).getTag();
                    // A tag accepted by dt8.a0 with the confirm-link prefix stores the ws8.C0
                    // result in the state. The nostr-profile prefix reaches the callback only when
                    // one was given, and other tags are ignored.
                    if (dt8.a0(str5, "confirm-link:", false)) {
                        mutableState22.setValue(ws8.C0(str5, "confirm-link:"));
                    } else if (dt8.a0(str5, "nostr-profile:", false) && function1 != null) {
                        function1.invoke(ws8.C0(str5, "nostr-profile:"));
                    }
                }
                return tp9.a;
            }
            case 25 -> {
                // The expanded state is always cleared; the callback and the collapsed state
                // change only when the layout is active.
                MessageComposeUtils.setExpandedState((MutableState) value1, false);
                if (((MessageLayoutState) value2).isActive()) {
                    ((Function1) value3).invoke(Boolean.FALSE);
                    MessageComposeUtils.setCollapsedState((MutableState) value4, true);
                }
                return tp9.a;
            }
            case 26 -> {
                // Sets value4 to TRUE only when the three states match; this branch never sets it
                // back to FALSE.
                if (StateComparator.matches((MutableState) value1, (MutableState) value2, (MutableState) value3)) {
                    ((MutableState) value4).setValue(Boolean.TRUE);
                }
                return tp9.a;
            }
            // Resets two states to null and the list state to an empty list, then empties the
            // captured ArrayList.
            case 27 -> {
                ((MutableState) value2).setValue(null);
                ((MutableState) value3).setValue(null);
                ((MutableState) value4).setValue(EmptyList.INSTANCE);
                ((ArrayList) value1).clear();
                return tp9.a;
            }
            case 28 -> {
                // Shares the ShareRequest's text when one was captured, otherwise the captured
                // string; value4 becomes the chooser title.
                Intent intentPutExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (ShareRequest) value1 == null ? (String) value2 : ((ShareRequest) value1).text);
                ((Context) value3).startActivity(Intent.createChooser(intentPutExtra, (String) value4));
                return tp9.a;
            }
            // Builds a MessageDraft only when the state holds a string, adding value2 and value4
            // and leaving the other draft fields null or false.
            default -> {
                String str6 = (String) ((MutableState) value1).getValue();
                if (str6 != null) {
                    ((Function1) value3).invoke(new MessageDraft(str6, (String) value2, (String) value4, null, null, null, null, false, 248));
                }
                return tp9.a;
            }
        }
    }

    /**
     * A text field's saved state (kind 11; the package's SelectionState is a screen model: other shape): the text
     * and its selection, packed as u69.selection packs it.
     */
    public static final class SelectionState {
        public final String text;
        public final long selection;

        public SelectionState(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /**
     * The laid-out text a selection was measured on (kind 11; the package's SelectionRange is a selection's anchors:
     * other shape): the text, its transformed form and its layout.
     */
    public static final class SelectionRange {
        public final String text;
        public final qf9 transformedText;
        public final androidx.compose.ui.text.TextLayoutResult content;

        public SelectionRange(String text, qf9 transformedText, androidx.compose.ui.text.TextLayoutResult content) {
            this.text = text;
            this.transformedText = transformedText;
            this.content = content;
        }
    }

    /**
     * A list's measured place (kind 14; the package's Position is an entry's index: other shape): the viewport's
     * height, the bottom inset and the recorded count.
     */
    public static final class Position {
        public final int viewportHeight;
        public final int bottomInset;
        public final int count;

        public Position(int viewportHeight, int bottomInset, int count) {
            this.viewportHeight = viewportHeight;
            this.bottomInset = bottomInset;
            this.count = count;
        }
    }

    /** Kind 15's result: the place a list measured, the bottom inset now, and whether the recorder is active. */
    public static final class PositionState {
        public final Position position;
        public final int bottomInset;
        public final boolean active;

        public PositionState(Position position, int bottomInset, boolean active) {
            this.position = position;
            this.bottomInset = bottomInset;
            this.active = active;
        }
    }

    /**
     * What kinds 14 and 15 read of a list's recorder (the package's ChapterItem is a layout's last measurement:
     * other shape): its count and whether it is active.
     */
    public static final class ChapterItem {
        /**
         * Both fields are mutable, so kinds 14 and 15 read whatever they hold when b() runs.
         */
        public int count;
        public boolean active;
    }
}
