/*
 * Gathers many unrelated one-argument callbacks into a single ay3 implementation. The byte kind
 * fixed at construction picks a branch of c, and that branch casts the two captured objects, first
 * and second, to the types it expects. The branches add settings and share-picker content to
 * Compose scopes, place, draw and highlight text, complete deferreds and drop finished jobs,
 * update work rows over a SQLiteConnection, and pick a version string out of a relay event. Kind
 * 17 creates a kind 18 instance, so that a later callback either runs on the thread the effect
 * started on or is handed off from it. The nested types are the shapes that kinds 10, 11, 13 and
 * 27 read.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Each instance is bound to one branch of c by kind. The expected types of first and second differ
 * per kind, so a pair built for the wrong kind fails with ClassCastException when c runs.
 */
public final class DispatchFunction2 implements ay3 {
    /**
     * Kinds 0 to 27 each have their own case in c; any other value falls to the default branch,
     * which filters relay events.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind. Kind 17 uses this constructor to build kind
     * 18 from the current thread and a coroutine scope.
     */
    public DispatchFunction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 10 function, with holder as first and counter as second, which are the two
     * objects that branch reads.
     */
    public DispatchFunction2(MeasureHolder layout, ValueHolder holder, CounterHolder counter) {
        this.kind = (byte) 10;
        this.first = holder;
        this.second = counter;
    }

    @Override
    public final Object c(Object input) {
        Object callback;
        switch (this.kind) {
            case 0:
                SectionSpec sectionSpec = (SectionSpec) this.first;
                Function1 function1 = (Function1) this.second;
                SectionScope sectionScope = (SectionScope) input;
                // Calling getClass on the input acts as a null check: a null scope throws
                // NullPointerException before any items are added. Several later branches use the
                // same idiom.
                sectionScope.getClass();
                SettingsScreensKt.addSectionItems(sectionScope, sectionSpec.items, function1);
                return tp9.a;
            case 1:
                AppUpdateState appUpdateInfo = (AppUpdateState) this.first;
                Function0 function0 = (Function0) this.second;
                SectionScope sectionScope2 = (SectionScope) input;
                sectionScope2.getClass();
                // The update state and the callback are captured in a content lambda, which is
                // then wrapped in a ComposableLambdaImpl so the section can compose it.
                sectionScope2.addContent(new ComposableLambdaImpl(674633888, true, new ScopedContentLambda(appUpdateInfo, function0)));
                return tp9.a;
            case 2:
                ShareState shareState = (ShareState) this.first;
                List list = (List) this.second;
                LazyListScope chatViewModel = (LazyListScope) input;
                chatViewModel.getClass();
                // There are three outcomes. If shareState.items is empty, the error row (if any)
                // comes first, then the LOADING marker. If items exist but the second list is
                // empty, only the EMPTY marker appears and no error row. Otherwise the error row
                // (if any) comes first, then the LOADED marker, then one lazy item per list entry.
                List list2 = shareState.items;
                ErrorPresentation errorPresentation = shareState.error;
                if (list2.isEmpty()) {
                    if (errorPresentation != null) {
                        // Both error branches pass the same key, share-picker-load-error, but with
                        // different retry lambdas (byte 0 and byte 1).
                        ChatViewModel.sendMessage(chatViewModel, "share-picker-load-error", new ComposableLambdaImpl(1069430690, true, new RetryLoadFunction(errorPresentation, shareState, (byte) 0)), 2);
                    }
                    ChatViewModel.sendMessage(chatViewModel, null, MemberFetcher.LOADING, 3);
                } else if (list.isEmpty()) {
                    ChatViewModel.sendMessage(chatViewModel, null, MemberFetcher.EMPTY, 3);
                } else {
                    if (errorPresentation != null) {
                        ChatViewModel.sendMessage(chatViewModel, "share-picker-load-error", new ComposableLambdaImpl(-1507620565, true, new RetryLoadFunction(errorPresentation, shareState, (byte) 1)), 2);
                    }
                    ChatViewModel.sendMessage(chatViewModel, null, MemberFetcher.LOADED, 3);
                    // LazyListScope.items gets list.size() entries. Its key and content-type
                    // functions are built over list, and each item's content is rendered from its
                    // list entry together with shareState.
                    chatViewModel.items(list.size(), new ItemSourceFunction(new ValueConverter2((byte) 14), list, (byte) 7), new ItemPredicate(list, (byte) 24, false), (Function4) new ComposableLambdaImpl(802480018, true, new ListItemContentLambda(list, shareState, (byte) 3)));
                }
                return tp9.a;
            case 3:
                Map map = (Map) this.first;
                FlowHandler flowHandler = (FlowHandler) this.second;
                String str = (String) input;
                str.getClass();
                // The input is an account key into map. If the key is missing, for example "b"
                // when map holds only "a", the branch returns flowHandler.fallback instead of a
                // display name.
                ShareAccountAliases shareAccountAliases = (ShareAccountAliases) map.get(str);
                return shareAccountAliases == null ? flowHandler.fallback : shareAccountAliases.displayName;
            case 4:
                ConnectionGate connectionGate = (ConnectionGate) this.first;
                Context context = (Context) this.second;
                Uri uri = (Uri) input;
                uri.getClass();
                // Resolving is delegated to the gate's dispatcher with the captured context. Its
                // result is cast to String, so any non-String result throws ClassCastException.
                return (String) ((OperationDispatcher) connectionGate.dispatcher).resolve(context, uri);
            case 5:
                Parcel parcel = (Parcel) this.first;
                ClassLoader classLoader = (ClassLoader) this.second;
                ((Integer) input).getClass();
                // The Integer input is only null-checked. Each call reads the value at the
                // parcel's current position and advances it, so the results depend on call order,
                // not on the number passed.
                return parcel.readValue(classLoader);
            case 6:
                List list3 = (List) this.first;
                JobTracker jobTracker = (JobTracker) this.second;
                Throwable th = (Throwable) input;
                // Every deferred in list3 is settled the same way: exceptionally with the
                // throwable when one is given, otherwise with Unit.INSTANCE.
                if (th != null) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        ((CompletableDeferred) it.next()).completeExceptionally(th);
                    }
                } else {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((CompletableDeferred) it2.next()).complete(Unit.INSTANCE);
                    }
                }
                // Removal happens after completion and under jobTracker.lock, which guards the
                // shared active collection; removeAll drops all of list3 in one step.
                synchronized (jobTracker.lock) {
                    jobTracker.active.removeAll(list3);
                }
                return tp9.a;
            case 7:
                HashMap hashMap = (HashMap) this.first;
                ResolveContext resolveContext = (ResolveContext) this.second;
                ChatItem chatItem = (ChatItem) input;
                chatItem.getClass();
                // If the item has no pair in the map, an error is logged and null is returned
                // rather than thrown. If it does, the pair's two halves feed resolve, and a null
                // result from resolve then throws NullPointerException at the getClass check.
                PairValue pairValue = (PairValue) hashMap.get(chatItem);
                if (pairValue == null) {
                    Logger2.error("Required value was null.");
                    callback = null;
                } else {
                    callback = chatItem.resolve(resolveContext, pairValue.first, pairValue.second);
                    callback.getClass();
                }
                return callback;
            case 8:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.first;
                AccountFunctionAdapter accountFunctionAdapter = (AccountFunctionAdapter) this.second;
                AbstractNode abstractNode = (AbstractNode) input;
                // ProducerNode goes to actionDispatcher2 and ConsumerNode to the account adapter;
                // both return TRUE. Any other node type logs a warning and returns null.
                if (!(abstractNode instanceof ProducerNode)) {
                    if (!(abstractNode instanceof ConsumerNode)) {
                        Logger2.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        return null;
                    }
                    accountFunctionAdapter.dispatch(((ConsumerNode) abstractNode).consumer);
                    return Boolean.TRUE;
                }
                actionDispatcher2.dispatch(((ProducerNode) abstractNode).producer);
                return Boolean.TRUE;
            case 9:
                // The input is ignored. Each call wraps the same state and interaction source in a
                // new StateBinding of kind 20.
                return new StateBinding((MutableState) this.first, (MutableInteractionSource) this.second, (byte) 20);
            case 10:
                ValueHolder valueHolder = (ValueHolder) this.first;
                MutableIntState transformer = ((CounterHolder) this.second).counter;
                ChainBuilder sink = (ChainBuilder) input;
                // Each side is read from its own snapshot() call, and a null snapshot leaves that
                // side null. The start side is always read; counter bit 1 enables end, bit 2
                // enables top, and bit 4 enables bottom.
                ValueSource valueSource = (ValueSource) valueHolder.source;
                SpacingPair spacingPairSource = valueSource.snapshot();
                Spacing start = spacingPairSource != null ? spacingPairSource.start : null;
                Spacing end = null;
                // The counter is read again for each flag, so a change between reads can mix flags
                // from two values.
                if ((transformer.getIntValue() & 1) != 0) {
                    SpacingPair endSource = valueSource.snapshot();
                    if (endSource != null) {
                        end = endSource.end;
                    }
                }
                // The sides fold left to right through plus, where a null argument leaves the
                // receiver unchanged. For example, with counter 5, start (1,0,0,0), end (2,0,0,0)
                // and bottom (0,0,0,4): end becomes (3,0,0,0), top becomes (3,0,0,0), and plus is
                // (3,0,0,4).
                if (start != null) {
                    end = start.plus(end);
                }
                Spacing top = null;
                if ((transformer.getIntValue() & 2) != 0) {
                    SpacingPair topSource = valueSource.snapshot();
                    if (topSource != null) {
                        top = topSource.top;
                    }
                }
                if (end != null) {
                    top = end.plus(top);
                }
                Spacing bottom = null;
                if ((transformer.getIntValue() & 4) != 0) {
                    SpacingPair spacingPairSource2 = valueSource.snapshot();
                    if (spacingPairSource2 != null) {
                        bottom = spacingPairSource2.bottom;
                    }
                }
                // If every side is null, plus is null and the step is built with no spacing.
                Spacing plus = top != null ? top.plus(bottom) : bottom;
                BooleanHolder booleanHolder = new BooleanHolder();
                // Each call creates a fresh BooleanHolder and overwrites sink.result with the
                // newly built result.
                sink.result = sink.base.build(new ChainStep(booleanHolder, valueHolder, plus, (byte) 25));
                return tp9.a;
            case 11:
                MeasureHolder measureHolder = (MeasureHolder) this.first;
                ValueHolder valueHolder2 = (ValueHolder) this.second;
                ResultSink resultSink = (ResultSink) input;
                AnnotatedString decoration = measureHolder.decoration;
                MutableState chatState = measureHolder.state;
                TextLayoutResult layout = (TextLayoutResult) chatState.getValue();
                HighlightPath highlightPath = null;
                // A highlight is built only when the latest layout was made from this same
                // decoration text, compared null-safely. Otherwise the range indices could point
                // into different text.
                if (UiUtils.equalsNullSafe(decoration, layout != null ? layout.getLayoutInput().getText() : null)) {
                    TextLayoutResult layout2 = (TextLayoutResult) chatState.getValue();
                    if (layout2 != null) {
                        TextLayoutResult lineLayoutResolve = layout2;
                        ValueHolder valueHolderSelectHolder = MeasureHolder.selectHolder(valueHolder2, layout2);
                        if (valueHolderSelectHolder != null) {
                            // endIndex is exclusive: selectHolder guarantees startIndex < endIndex
                            // ≤ text length, so lastIndex is the last covered character and is
                            // never below startIndex.
                            int endIndex = valueHolderSelectHolder.endIndex;
                            int startIndex = valueHolderSelectHolder.startIndex;
                            highlightPath = new HighlightPath(layout2.getPathForRange(startIndex, endIndex));
                            Rect boundsStart = layout2.getBoundingBox(startIndex);
                            int lastIndex = endIndex - 1;
                            Rect boundsEnd = layout2.getBoundingBox(lastIndex);
                            // If the first and last characters share a line, x is the smaller of
                            // their left edges; otherwise x is 0. For example, range 4..9 on one
                            // line with left edges 40 and 80 gives x = 40, while a wrapped range
                            // gives 0.
                            float offsetX = lineLayoutResolve.getLineForOffset(startIndex) == lineLayoutResolve.getLineForOffset(lastIndex) ? Math.min(boundsEnd.getLeft(), boundsStart.getLeft()) : 0.0f;
                            float offsetY = boundsStart.getTop();
                            // offsetX goes in the high 32 bits and offsetY in the low 32 bits.
                            long packedX = Float.floatToRawIntBits(offsetX);
                            // Packs (x, y) into one long and flips the sign of both halves.
                            highlightPath.setPackedValue(((Float.floatToRawIntBits(offsetY) & 4294967295L) | (packedX << 32)) ^ (-9223372034707292160L));
                        }
                    }
                }
                // When no highlight was built, the sink is left untouched, keeping its previous
                // result and ready flag.
                PathWrapper pathWrapper = highlightPath == null ? null : new PathWrapper(highlightPath);
                if (pathWrapper != null) {
                    resultSink.setResult(pathWrapper);
                    resultSink.setReady(true);
                }
                return tp9.a;
            case 12:
                List arrayList = (List) this.first;
                List arrayList2 = (List) this.second;
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) input;
                // Pairs in the first list carry fixed IntOffsets. Pairs in the second carry
                // functions that are invoked at placement time, and a null function places at
                // packed 0L, meaning (0, 0). A null list is skipped, and the first list is placed
                // before the second.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Pair enumPair = (Pair) arrayList.get(i);
                        PlaceableScope.placeAt(placeableScope, (Placeable) enumPair.getFirst(), ((IntOffset) enumPair.getSecond()).getPackedValue());
                    }
                }
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Pair enumPair2 = (Pair) arrayList2.get(i2);
                        Placeable alignedPlaceable = (Placeable) enumPair2.getFirst();
                        Function0 function02 = (Function0) enumPair2.getSecond();
                        PlaceableScope.placeAt(placeableScope, alignedPlaceable, function02 != null ? ((IntOffset) function02.invoke()).getPackedValue() : 0L);
                    }
                }
                return tp9.a;
            case 13:
                FloatView floatView = (FloatView) this.first;
                DrawParams drawParams = (DrawParams) this.second;
                ContentDrawScope canvasDrawScope = (ContentDrawScope) input;
                // The view's size is converted to pixels and packed with width in the high 32 bits
                // and height in the low 32 bits.
                long jFloatToRawIntBits2 = (((long) Float.floatToRawIntBits(ax2.toPx(canvasDrawScope, Dimens.widthOf(CalendarUtils.sizeOf(floatView))))) << 32) | (Float.floatToRawIntBits(ax2.toPx(canvasDrawScope, Dimens.heightOf(CalendarUtils.sizeOf(floatView)))) & 4294967295L);
                float fToPx = ax2.toPx(canvasDrawScope, DesignTokens.subtitleSpacing) / 2.0f;
                float progress = floatView.getProgress();
                DensityContext context2 = new DensityContext(canvasDrawScope);
                // f is half of subtitleSpacing, scaled by the ratio of progress to cardElevation,
                // both passed through context2.toPx. For example, 8px spacing at a ratio of 1
                // gives f = 4.
                float f = (fToPx * context2.toPx(progress)) / context2.toPx(DesignTokens.cardElevation);
                long color = drawParams.primaryColor;
                // This call runs before drawContent, so what it draws lies under the content; the
                // calls after it draw over the content.
                g63.m0(canvasDrawScope, dl1.b, f, jFloatToRawIntBits2, null, 0, 56);
                canvasDrawScope.drawContent();
                g63.m0(canvasDrawScope, color, f, jFloatToRawIntBits2, null, 11, 56);
                float fToPx2 = ax2.toPx(canvasDrawScope, DesignTokens.bodySpacing);
                // Cosine and sine of the current angle, times f, give an x, y offset. It is packed
                // like the size and passed with it to jq6.f.
                float fCos = ((float) Math.cos(((Number) floatView.angle.getValue()).floatValue())) * f;
                float fSin = ((float) Math.sin(((Number) floatView.angle.getValue()).floatValue())) * f;
                g63.y0(canvasDrawScope, color, ChatSupport.halveSize(context2.h()), jq6.f(jFloatToRawIntBits2, (Float.floatToRawIntBits(fSin) & 4294967295L) | (((long) Float.floatToRawIntBits(fCos)) << 32)), fToPx2, 0, 240);
                g63.m0(canvasDrawScope, color, ax2.toPx(canvasDrawScope, DesignTokens.titleSpacing) / 2.0f, ChatSupport.halveSize(context2.h()), null, 0, 120);
                g63.m0(canvasDrawScope, drawParams.secondaryColor, f, jFloatToRawIntBits2, null, 4, 56);
                return tp9.a;
            case 14:
                Function0 function03 = (Function0) this.first;
                State booleanState = (State) this.second;
                SemanticsPropertyReceiver itemCallback = (SemanticsPropertyReceiver) input;
                // The callback is subscribed before the current boolean is emitted, and the state
                // is read at the moment this runs.
                SinkUtils.subscribe(itemCallback, null, new CallbackFunction(function03, (byte) 29));
                SinkUtils.emitValue(itemCallback, (Boolean) booleanState.getValue());
                return tp9.a;
            case 15:
                Function2 function2 = (Function2) this.first;
                TimelineMessage messageEntry2 = (TimelineMessage) this.second;
                PackedSize packedSize = (PackedSize) input;
                // Only the low 32 bits of the packed value count, and only when positive. For
                // example, packed (100L << 32) | 48 reports 48 with the message's hex id, while a
                // low half of 0 reports nothing.
                if (((int) (packedSize.packed & 4294967295L)) > 0) {
                    function2.invoke(messageEntry2.appRecord.getMessageIdHex(), Integer.valueOf((int) (packedSize.packed & 4294967295L)));
                }
                return tp9.a;
            case 16:
                jg9 transitionState = (jg9) this.first;
                TransitionListener transitionListener = (TransitionListener) this.second;
                DisposableEffectScope lambdaArg = (DisposableEffectScope) input;
                // The listener is added when the effect starts; the returned StateBinding of kind
                // 23 carries the same state and listener.
                transitionState.listeners.add(transitionListener);
                return new StateBinding(transitionState, transitionListener, (byte) 23);
            case 17:
                RegistrationSource registrationSource = (RegistrationSource) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                DisposableEffectScope lambdaArg2 = (DisposableEffectScope) input;
                // The thread running the effect is captured here, so that kind 18 can later
                // compare against it.
                Thread threadCurrentThread = Thread.currentThread();
                ThreadHandoff threadHandoff = new ThreadHandoff(new DispatchFunction2(threadCurrentThread, coroutineScope2, (byte) 18));
                ((Registrar) registrationSource).register(threadHandoff);
                return new CleanupTask(registrationSource, (byte) 23);
            case 18:
                Object obj = this.first;
                CoroutineScope coroutineScope22 = (CoroutineScope) this.second;
                Function0 function04 = (Function0) input;
                // A function arriving on the captured thread runs at once. From any other thread
                // it is wrapped in a SettingsActionContinuation and passed to xp2.V with the
                // captured scope.
                if (obj == Thread.currentThread()) {
                    function04.invoke();
                } else {
                    xp2.V(coroutineScope22, null, null, new SettingsActionContinuation(function04, null, (byte) 1), 3);
                }
                return tp9.a;
            case 19:
                ValueAnimator2 valueAnimator2 = (ValueAnimator2) this.first;
                Function1 function12 = (Function1) this.second;
                ((Long) input).getClass();
                // The accumulated value is read and reset to zero before the callback runs, so
                // anything added during the callback is kept for the next call. For example, 3.5
                // is delivered and the field becomes 0.
                float f2 = valueAnimator2.currentValue;
                valueAnimator2.currentValue = 0.0f;
                function12.invoke(f2);
                return tp9.a;
            case 20:
                TaskRegistry taskRegistry = (TaskRegistry) this.first;
                Job jobHandle = (Job) this.second;
                Throwable th2 = (Throwable) input;
                // The job is removed whether or not it failed; the registry's lock guards the
                // shared jobs collection.
                synchronized (taskRegistry.lock) {
                    taskRegistry.jobs.remove(jobHandle);
                }
                return tp9.a;
            case 21:
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.first;
                Job deferred = (Job) this.second;
                Throwable th3 = (Throwable) input;
                // The capture job is cleared only if it is still the job that finished, so a newer
                // capture job stays in place.
                if (voiceRecorder.captureJob == deferred) {
                    voiceRecorder.captureJob = null;
                }
                // Arbitration is released only when no session is active, no file is open, and
                // neither the silence job nor the start job exists or is active.
                boolean z = !voiceRecorder.isSessionActive() && voiceRecorder.currentFile == null;
                Job jobHandle2 = voiceRecorder.silenceJob;
                boolean z2 = false;
                if (jobHandle2 == null || !jobHandle2.isActive()) {
                    Job finalization = voiceRecorder.startJob;
                    if (finalization == null || !finalization.isActive()) {
                        z2 = true;
                    }
                }
                if (z && z2) {
                    voiceRecorder.releaseArbitration();
                }
                return tp9.a;
            case 22:
                Activity activity = (Activity) this.first;
                SpeechController dictationSession = (SpeechController) this.second;
                boolean zBooleanValue = ((Boolean) input).booleanValue();
                boolean permanentlyDenied = false;
                // permanentlyDenied is computed only when permission was refused and an activity
                // exists. It is true when the system says no rationale should be shown.
                if (!zBooleanValue && activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean showRationale;
                    if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
                        showRationale = false;
                    } else if (sdkInt >= 32) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    } else if (sdkInt == 31) {
                        // On SDK 31 the PackageManager method is looked up and called by
                        // reflection; if the lookup or the call fails, the activity's own method
                        // is used instead.
                        try {
                            PackageManager packageManager = activity.getApplication().getPackageManager();
                            showRationale = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, "android.permission.RECORD_AUDIO")).booleanValue();
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                            showRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                        }
                    } else {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                    }
                    permanentlyDenied = !showRationale;
                }
                ErrorCode unavailableReason = UnavailableReason.PermissionDenied;
                ErrorCode unavailableReason2 = UnavailableReason.PermissionPermanentlyDenied;
                DictationProviderState state = dictationSession.getState();
                // Nothing happens unless the session is currently in PermissionRequired; its
                // target and session id address every outcome below.
                PermissionRequired permissionRequired = state instanceof PermissionRequired ? (PermissionRequired) state : null;
                if (permissionRequired != null) {
                    ConversationDictationTarget conversationDictationTarget = permissionRequired.target;
                    long j2 = permissionRequired.sessionId;
                    // A refusal emits a PermissionEvent with the denied or permanently-denied
                    // reason. A grant branches on the timeout status ordinal: 0 starts dictation,
                    // 1 to 3 report denied, permanently denied or muted, and any other value is
                    // reported and returns null.
                    if (!zBooleanValue) {
                        dictationSession.emit(new PermissionEvent(j2, conversationDictationTarget, permanentlyDenied ? unavailableReason2 : unavailableReason));
                    } else {
                        int iOrdinal = dictationSession.scheduleTimeout.getStatus().ordinal();
                        if (iOrdinal == 0) {
                            dictationSession.checkAvailabilityAndStart(j2, conversationDictationTarget);
                        } else if (iOrdinal == 1) {
                            dictationSession.notifyUnavailable(permissionRequired.sessionId, conversationDictationTarget, unavailableReason, false);
                        } else if (iOrdinal == 2) {
                            dictationSession.notifyUnavailable(permissionRequired.sessionId, conversationDictationTarget, unavailableReason2, false);
                        } else {
                            if (iOrdinal != 3) {
                                ErrorReporter2.report();
                                return null;
                            }
                            dictationSession.notifyUnavailable(permissionRequired.sessionId, conversationDictationTarget, UnavailableReason.MicrophoneMuted, false);
                        }
                    }
                }
                return tp9.a;
            case 23:
                AccountRepository accountManager = (AccountRepository) this.first;
                AccountRef accountRef = (AccountRef) this.second;
                Long l = (Long) input;
                // After the null check, the boxed Long is passed on with the account reference to
                // build the timed request.
                l.getClass();
                return accountManager.createTimedRequest(l, accountRef);
            case 24:
                StateHolder2 stateHolder2 = (StateHolder2) this.first;
                Entry entry = (Entry) this.second;
                SQLiteConnection supportDatabase = (SQLiteConnection) input;
                supportDatabase.getClass();
                // The entry is written through the holder's insert buffer on the given connection;
                // this branch adds no statement of its own.
                stateHolder2.buffer.write(supportDatabase, entry);
                return tp9.a;
            case 25:
                WorkInfo.State workState = (WorkInfo.State) this.first;
                String str2 = (String) this.second;
                SQLiteConnection supportDatabase2 = (SQLiteConnection) input;
                supportDatabase2.getClass();
                // Parameters are 1-based: state is bound as its integer code and id as text. The
                // result is the row count read from the connection after step, and finally closes
                // the statement even if a bind or step throws.
                SQLiteStatement databaseCursorQuery = supportDatabase2.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    databaseCursorQuery.bindLong(1, ConversionUtils.workStateToInt(workState));
                    databaseCursorQuery.bindText(2, str2);
                    databaseCursorQuery.step();
                    return Integer.valueOf(IntUtils.countRows(supportDatabase2));
                } finally {
                    databaseCursorQuery.close();
                }
            case 26:
                Data data = (Data) this.first;
                String str3 = (String) this.second;
                SQLiteConnection supportDatabase3 = (SQLiteConnection) input;
                supportDatabase3.getClass();
                // Same pattern as kind 25, but it writes the serialized Data as a blob into output
                // and returns tp9.a instead of a row count.
                SQLiteStatement databaseCursorQuery2 = supportDatabase3.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    Data data2 = Data.EMPTY;
                    databaseCursorQuery2.bindBlob(1, ChatEditPolicy.toBytes(data));
                    databaseCursorQuery2.bindText(2, str3);
                    databaseCursorQuery2.step();
                    return tp9.a;
                } finally {
                    databaseCursorQuery2.close();
                }
            case 27:
                DispatchState dispatchState = (DispatchState) this.first;
                StateOp stateOp = (StateOp) this.second;
                SQLiteConnection supportDatabase4 = (SQLiteConnection) input;
                supportDatabase4.getClass();
                // Like kind 24, this writes the StateOp through the DAO's insert buffer on the
                // given connection.
                dispatchState.buffer.write(supportDatabase4, stateOp);
                return tp9.a;
            default:
                String str4 = (String) this.first;
                RelayClient relayClient = (RelayClient) this.second;
                RelayEvent relayEvent = (RelayEvent) input;
                relayEvent.getClass();
                relayClient.getClass();
                str4.getClass();
                // Only events of kind 30063, signed by this one fixed pubkey and passing
                // EventValidator, go on; anything else yields null.
                if (relayEvent.kind != 30063 || !relayEvent.pubkey.equals("75d737c3472471029c44876b330d2284288a42779b591a2ed4daa1c6c07efaf7") || !EventValidator.isValid(relayEvent)) {
                    return null;
                }
                String tag = Sha256Utils.findSingleTagValue(relayEvent, "d");
                if (!UiUtils.equalsNullSafe(Sha256Utils.findSingleTagValue(relayEvent, "i"), str4) && (tag == null || !StringUtil.startsWith(tag, str4.concat("@"), false))) {
                    return null;
                }
                String tag2 = Sha256Utils.findSingleTagValue(relayEvent, "version");
                // A version tag that fails VERSION_PATTERN is discarded, as if it were absent.
                if (tag2 != null && !VersionParser.VERSION_PATTERN.matches(tag2)) {
                    tag2 = null;
                }
                // A valid version tag wins. Otherwise the version is extracted from the "d" tag;
                // with neither tag, the result is null.
                return tag2 == null ? tag != null ? VersionParser.extractVersion(tag, str4) : null : tag2;
        }
    }

    /**
     * The two colours the indicator of kind 13 draws with (another thing than the draw scope's parameters that
     * ComposeUtils3 names DrawParams): the primary one of its ring, line and centre dot, the secondary one of the ring
     * drawn over them; each a Color packed as a long.
     */
    public static final class DrawParams {
        public final long primaryColor;
        public final long secondaryColor;

        public DrawParams(long primaryColor, long secondaryColor) {
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }

    /**
     * What kinds 10 and 11 read of the value they hold (the package's ValueHolder is an applied text value's parent:
     * other shape): the source of its spacing and the range it covers.
     */
    public static final class ValueHolder {
        public final Object source;
        public final int startIndex;
        public final int endIndex;

        public ValueHolder(Object source, int startIndex, int endIndex) {
            this.source = source;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

    /** Kind 10's source of spacing: a snapshot of its four sides, or null while it has none. */
    public interface ValueSource {
        SpacingPair snapshot();
    }

    /** The four sides of a spacing snapshot (kind 10 reads start always; end, top and bottom by flag). */
    public static final class SpacingPair {
        public final Spacing start;
        public final Spacing end;
        public final Spacing top;
        public final Spacing bottom;

        public SpacingPair(Spacing start, Spacing end, Spacing top, Spacing bottom) {
            this.start = start;
            this.end = end;
            this.top = top;
            this.bottom = bottom;
        }
    }

    /**
     * One side's spacing, in pixels on each edge (the package's Spacing holds the defaults: other shape); kind 10
     * folds the sides through plus.
     */
    public static final class Spacing {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Spacing(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** This spacing and other's, edge by edge; with no other, this one. */
        public Spacing plus(Spacing other) {
            // A null side leaves this spacing as it is, which lets kind 10 fold sides that its
            // flags skipped.
            if (other == null) {
                return this;
            }
            return new Spacing(left + other.left, top + other.top, right + other.right, bottom + other.bottom);
        }
    }

    /** Kind 10's step: the flag it sets, the value it was made for and the folded spacing it applies. */
    public static final class ChainStep {
        public final BooleanHolder applied;
        public final ValueHolder holder;
        public final Spacing spacing;
        public final byte kind;

        public ChainStep(BooleanHolder applied, ValueHolder holder, Spacing spacing, byte kind) {
            this.applied = applied;
            this.holder = holder;
            this.spacing = spacing;
            this.kind = kind;
        }
    }

    /** What kind 10 builds into: its base turns a step into the result it keeps. */
    public static final class ChainBuilder {
        public final ChainBase base;
        /**
         * Overwritten by each kind 10 call, so it holds only the most recent built result.
         */
        public Object result;

        public ChainBuilder(ChainBase base) {
            this.base = base;
        }
    }

    /** A chain's base (ChainBuilder.base): builds a step's result. */
    public interface ChainBase {
        Object build(ChainStep step);
    }

    /**
     * Kind 11's measured text (a link's clip): the text it was laid out from and the state its latest layout is
     * kept in.
     */
    public static final class MeasureHolder {
        public final AnnotatedString decoration;
        public final MutableState state;

        public MeasureHolder(AnnotatedString decoration, MutableState state) {
            this.decoration = decoration;
            this.state = state;
        }

        /** The holder while its range lies within the layout's text, else null. */
        public static ValueHolder selectHolder(ValueHolder holder, TextLayoutResult layout) {
            int length = layout.getLayoutInput().getText().length();
            // For example, with text length 10: range 4..10 is kept, 4..11 is rejected, and 5..5
            // is rejected because start must be below end.
            return holder.startIndex >= 0 && holder.startIndex < holder.endIndex && holder.endIndex <= length ? holder : null;
        }
    }

    /** Kind 11's highlight: a range's path and the offset it is moved by, packed as compose packs an Offset. */
    public static final class HighlightPath {
        public final androidx.compose.ui.graphics.Path path;
        /**
         * Stays 0 until setPackedValue is called; kind 11 sets it right after constructing the
         * path.
         */
        public long packedValue;

        public HighlightPath(androidx.compose.ui.graphics.Path path) {
            this.path = path;
        }

        public void setPackedValue(long packedValue) {
            this.packedValue = packedValue;
        }
    }

    /** The clip kind 11 hands to its result sink: the highlight it was built from. */
    public static final class PathWrapper {
        public final HighlightPath highlight;

        public PathWrapper(HighlightPath highlight) {
            this.highlight = highlight;
        }
    }

    /**
     * Kind 27's DAO as it reads it (its own name here: unnamed.DispatchState is the dispatch enum): the work database's
     * SystemIdInfo DAO, whose insert adapter (buffer) writes a StateOp row, as StateHolder2 holds the Preference one.
     */
    public static final class DispatchState {
        public final LockProvider source;
        public final StateBuffer buffer;

        public DispatchState(LockProvider source) {
            this.source = source;
            // Each DAO instance gets its own StateBuffer of kind 2.
            this.buffer = new StateBuffer((byte) 2);
        }
    }
}

