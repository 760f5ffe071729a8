/*
 * A single Function0 that runs one of many small UI actions, chosen by the kind byte fixed at
 * construction, with target and payload cast to whatever that case needs. Most cases change
 * Compose state (MutableState, snapshot sets, maps and lists) or forward to a callback, then
 * return tp9.a. A few build and return a value instead: a ListSnapshot, a Boolean or a Pair. Any
 * kind without its own case, including 3 and 13, reaches the default branch, which clears a
 * SnapshotStateList. The byte-only constructor and execute let the same class act as a direct
 * executor.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import android.window.OnBackInvokedCallback;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.platform.ClipboardManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.window.OnBackInvokedDispatcher;

import dev.ipf.marmotkit.GroupManagementStateFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.runtime.State;
import kotlin.text.Regex;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.MutableLongState;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch taken by invoke; it cannot change after construction.
     */
    public final byte kind;
    /**
     * Its runtime type depends on kind, and each case casts it directly, so a mismatched kind
     * fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;

    /**
     * Target comes first here, unlike the other constructor; both store the same three fields.
     */
    public ActionTask(Object target, String payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload comes first; the byte-only constructor delegates here with both inputs null.
     */
    public ActionTask(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int nextPosition = -1;
        // Stays null unless kind 23 finds a device whose vibrator reports hardware.
        Vibrator vibrator = null;
        kotlin.collections.IndexedValue match = null;
        switch (kind) {
            case 0: {
                String value = (String) payload;
                DownloadHost host = (DownloadHost) target;
                // The check runs on the same host and value before the download is queued, so
                // enqueue is reached only if checkHost returns normally.
                Guards.checkHost(host, value);
                Downloads.enqueue(host.b, host.c_2, host.e);
                return tp9.a;
            }
            case 1: {
                Long value = (Long) payload;
                Function1 callback = (Function1) target;
                // A null Long skips the callback, and the action still returns tp9.a.
                if (value != null) {
                    callback.invoke(value);
                }
                return tp9.a;
            }
            case 2: {
                ScrollOffsetCalculator calculator = (ScrollOffsetCalculator) payload;
                String key = ((x81) target).a;
                // getClass here only forces a NullPointerException for a null calculator before
                // any state changes.
                calculator.getClass();
                // Selecting a new key also resets the scroll position to zero, and then haptic
                // feedback fires.
                calculator.selectedKey.setValue(key);
                calculator.scrollPosition.setFloatValue(0.0F);
                HapticFeedbacks.perform(calculator.repository, 0);
                return tp9.a;
            }
            case 4: {
                LazyListState navigator = (LazyListState) payload;
                ListEntry value = (ListEntry) ((MutableState) target).getValue();
                String key = value.a;
                List items = value.b;
                // Reads the list's first visible index and whether a scroll is running, and packs
                // them into one ListSnapshot with the entry's key and items.
                int count = navigator.getFirstVisibleItemIndex();
                boolean enabled = navigator.isScrollInProgress();
                return new ListSnapshot(key, items, count, enabled);
            }
            case 5: {
                ChatListItem item = (ChatListItem) payload;
                // Selects using the value ArithmeticGuard.J builds from the one item; kind 9 does
                // the same with a list it is given directly.
                ChatAppUtils.selectChats((ChatActionState) target, ArithmeticGuard.J(item));
                return tp9.a;
            }
            case 6: {
                ChatListItem item = (ChatListItem) payload;
                ((MutableState) target).setValue(ArithmeticGuard.J(item));
                return tp9.a;
            }
            case 7: {
                SnapshotStateSet cache = (SnapshotStateSet) target;
                String id = (String) payload;
                id.getClass();
                // Toggles the id in the set
                LinkedHashSet updated = cache.contains(id) ? SetOperations.minusElement(cache, id) : SetOperations.plusElement(cache, id);
                // The new contents are computed into a separate set before clear, so clearing does
                // not lose them, and the same SnapshotStateSet instance is kept. For example, if
                // the cache holds {a, b} and id is b, updated is {a} and the cache ends as {a}.
                cache.clear();
                cache.addAll(updated);
                return tp9.a;
            }
            case 8: {
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) payload;
                AccountRepository repository = (AccountRepository) target;
                // Starts speech recognition with the free-form language model.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH")
                        .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.getClass();
                try {
                    launcher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    repository.showToast(R.string.chat_list_voice_unavailable, false);
                }
                return tp9.a;
            }
            case 9: {
                List list = (List) payload;
                ChatAppUtils.selectChats((ChatActionState) target, list);
                return tp9.a;
            }
            case 10: {
                SnapshotStateSet cache = (SnapshotStateSet) payload;
                Collection collection = (Collection) (Set) target;
                collection.getClass();
                // Adds to the payload set what ListUtils.k1 returns for the target set; the
                // payload set is added to, never cleared.
                cache.addAll((Collection) ListUtils.k1((Iterable) collection));
                return tp9.a;
            }
            case 11: {
                ((Function1) payload).invoke(((SearchFound) target).target());
                return tp9.a;
            }
            case 12:
                ((OnBackInvokedDispatcher) payload).unregisterOnBackInvokedCallback((OnBackInvokedCallback) target);
                return tp9.a;
            case 14: {
                tv1 value = (tv1) payload;
                MutableState state = (MutableState) target;
                // The state is written only when UiUtils.l returns false for the current and new
                // values, so no write happens when that check holds.
                if (!UiUtils.l((tv1) state.getValue(), value)) {
                    state.setValue(value);
                }
                return tp9.a;
            }
            case 15:
                ((AccountRepository) payload).R2(((eo7) target).c);
                return tp9.a;
            case 16: {
                ChatController controller = (ChatController) payload;
                GroupManagementStateFfi ffi = (GroupManagementStateFfi) target;
                controller.k1.setValue(ffi);
                return tp9.a;
            }
            case 17:
                ((SpeechController) target).A((String) payload);
                return tp9.a;
            case 18: {
                BooleanCheckProvider first = (BooleanCheckProvider) payload;
                hg1 second = (hg1) target;
                boolean firstValue = (Boolean) first.b();
                boolean secondValue = (Boolean) second.b();
                // Returns true unless both providers report true. For example, true and false
                // gives true, while true and true gives false; both b() calls always run.
                return !firstValue || !secondValue;
            }
            case 19: {
                ChatPresenter presenter = (ChatPresenter) payload;
                Function0 supplier = (Function0) target;
                // The anchor is read before the supplier runs, so it reflects the presenter's
                // state at that moment.
                Anchor anchor = presenter.h();
                Object value = supplier.invoke();
                return new Pair(anchor, value);
            }
            case 20: {
                AttachmentProcessor processor = (AttachmentProcessor) payload;
                ChatSession session = (ChatSession) target;
                AccountRepository repository = processor.a;
                // getClass only forces a NullPointerException for a null session before it is
                // handed to repository.w2.
                session.getClass();
                repository.w2.d(session);
                return tp9.a;
            }
            case 21:
                ((Function1) payload).invoke((ChatPolicyRow) target);
                return tp9.a;
            case 22: {
                ConversationFilter filter = (ConversationFilter) payload;
                ((MutableState) target).setValue(filter);
                return tp9.a;
            }
            case 23: {
                Context context = (Context) payload;
                ConversationFilter filter = (ConversationFilter) target;
                context.getClass();
                filter.getClass();
                Vibrator defaultVibrator;
                // On API 31 and later the vibrator is VibratorManager's default, and a missing
                // manager leaves it null; older versions ask for Vibrator directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager systemService = context.getSystemService(VibratorManager.class);
                    if (systemService != null) {
                        defaultVibrator = systemService.getDefaultVibrator();
                    } else {
                        defaultVibrator = null;
                    }
                } else {
                    defaultVibrator = context.getSystemService(Vibrator.class);
                }
                if (defaultVibrator != null) {
                    // A vibrator that reports no hardware leaves vibrator null, so nothing plays.
                    if (defaultVibrator.hasVibrator()) {
                        vibrator = defaultVibrator;
                    }
                    if (vibrator != null) {
                        // Plays the configured waveform, or the predefined click effect
                        long[] pattern = filter.pattern;
                        VibrationEffect effect;
                        // A null pattern, or a null result from createWaveform, falls back to
                        // predefined effect 0; the repeat index -1 plays the waveform once.
                        if (pattern == null || (effect = VibrationEffect.createWaveform(Arrays.copyOf(pattern, pattern.length), -1)) == null) {
                            effect = VibrationEffect.createPredefined(0);
                            effect.getClass();
                        }
                        try {
                            // Any running vibration is cancelled first. Any Throwable from cancel
                            // or vibrate is swallowed, so the action still returns tp9.a.
                            vibrator.cancel();
                            vibrator.vibrate(effect);
                        } catch (Throwable e) {
                        }
                    }
                }
                return tp9.a;
            }
            case 24: {
                State state = (MutableState) payload;
                ClipboardManager clipboard = (ClipboardManager) target;
                BatchDeleteRetryState value = (BatchDeleteRetryState) state.getValue();
                // With no retry state nothing is copied. Otherwise a plain-text report of the last
                // batch delete is built and put on the clipboard.
                if (value != null) {
                    List failures = value.failures;
                    List attempts = value.originalAttempts;
                    Regex regex = MessageDeletionKt.getCAMEL_BOUNDARY();
                    StringBuilder builder = new StringBuilder("White Noise batch delete report\noperation=MESSAGE_BATCH_DELETE\n");
                    builder.append("attempted=" + attempts.size());
                    builder.append('\n');
                    // Succeeded is derived rather than counted. For example, 5 attempts and 2
                    // failures give succeeded=3.
                    builder.append("succeeded=" + (attempts.size() - failures.size()));
                    builder.append('\n');
                    builder.append("failed=" + failures.size());
                    builder.append('\n');
                    // Writes one attempted line and one failed line for each delete kind in
                    // DeleteKind.c0. Attempts are counted by their own kind, failures by the kind
                    // of their action.
                    for (DeleteKind deleteKind : (Iterable<DeleteKind>) DeleteKind.c0) {
                        String label = MessageDeletionKt.toConstantCase(deleteKind.name());
                        int attempted;
                        if (attempts.isEmpty()) {
                            attempted = 0;
                        } else {
                            Iterator iterator = attempts.iterator();
                            attempted = 0;
                            while (iterator.hasNext()) {
                                // An int overflow would turn the count negative. This branch then
                                // calls ArithmeticGuard.Y and throws, so no wrapped count is ever
                                // written.
                                if (((DeleteAction) iterator.next()).b == deleteKind && ++attempted < 0) {
                                    ArithmeticGuard.Y();
                                    throw null;
                                }
                            }
                        }
                        int failed;
                        if (failures.isEmpty()) {
                            failed = 0;
                        } else {
                            Iterator iterator = failures.iterator();
                            failed = 0;
                            while (iterator.hasNext()) {
                                if (((DeleteOutcome) iterator.next()).a.b == deleteKind && ++failed < 0) {
                                    ArithmeticGuard.Y();
                                    throw null;
                                }
                            }
                        }
                        builder.append(new StringBuilder(label).append(".attempted=").append(attempted).toString());
                        builder.append('\n');
                        builder.append(new StringBuilder(label).append(".failed=").append(failed).toString());
                        builder.append('\n');
                    }
                    // Failure counts per delete kind and error kind, in sorted order
                    Map failureCounts = ComposableLambdaFactory.t(new CompositeHandler(failures, (byte) 19));
                    ListEffectLambda comparator = eo9.t(new ValueConverter((byte) 28), new ValueConverter((byte) 29));
                    failureCounts.getClass();
                    // The TreeMap orders the (delete kind, error kind) keys with the comparator
                    // built from the two converters, so lines come out in a stable order.
                    TreeMap sorted = new TreeMap<>(comparator);
                    sorted.putAll(failureCounts);
                    for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                        Pair key = (Pair) entry.getKey();
                        Integer count = (Integer) entry.getValue();
                        String kindLabel = MessageDeletionKt.toConstantCase(((DeleteKind) key.getFirst()).name());
                        String errorLabel = MessageDeletionKt.toConstantCase(((ErrorKind) key.getSecond()).name());
                        builder.append(new StringBuilder(kindLabel).append(".").append(errorLabel).append("=").append(count).toString());
                        builder.append('\n');
                    }
                    // The finished text passes through StringUtils.V0 and then StringUtils.Q0 with
                    // 600 before it is wrapped as an AnnotatedString.
                    String report = StringUtils.Q0(600, StringUtils.V0(builder.toString()).toString());
                    AnnotatedString text = Decoration.create(report);
                    ((ClipboardManager) clipboard).setText(text);
                }
                return tp9.a;
            }
            case 25: {
                MutableState state = (MutableState) payload;
                MutableState visible = (MutableState) target;
                Boolean value = Boolean.TRUE;
                // Both states receive the same Boolean.TRUE.
                state.setValue(value);
                visible.setValue(value);
                return tp9.a;
            }
            case 26: {
                MutableState visible = (MutableState) payload;
                MutableLongState counter = (MutableLongState) target;
                visible.setValue(Boolean.FALSE);
                // Every call raises the counter by one, for example from 4 to 5, so observers of
                // it always see a new value.
                counter.setLongValue(counter.getLongValue() + 1L);
                return tp9.a;
            }
            case 27: {
                ConversationUiState uiState = (ConversationUiState) payload;
                ((MutableState) target).setValue(Boolean.FALSE);
                // The target flag is lowered before uiState.i is raised.
                uiState.i.setValue(Boolean.TRUE);
                return tp9.a;
            }
            case 28: {
                SnapshotStateMap items = (SnapshotStateMap) payload;
                ((MutableState) target).setValue(Boolean.FALSE);
                // The flag is set false before the map is cleared; the default branch does the
                // same with a list.
                items.clear();
                return tp9.a;
            }
            // Reached for kind 29 and for any other kind without its own case.
            default: {
                SnapshotStateList listeners = (SnapshotStateList) payload;
                ((MutableState) target).setValue(Boolean.FALSE);
                listeners.clear();
                return tp9.a;
            }
        }
    }

    /** Kind 1 as ContextRunnable's direct executor: execute runs the command on the calling thread. */
    public ActionTask(byte kind) {
        // With both inputs null, invoke on such an instance still works for kind 1: the null Long
        // skips the callback and tp9.a is returned.
        this(null, (Object) null, kind);
    }

    public final void execute(Runnable command) {
        command.run();
    }
}
