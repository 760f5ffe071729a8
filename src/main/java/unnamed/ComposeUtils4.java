package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** background and Color's functions (packed colors) (the others are other parts'). */
public final class ComposeUtils4 {
    private ComposeUtils4() {
    }

    /** The indices from first up to last, last left out (RequestBatch.resumeAll's loop): Kotlin's until. */
    public static kotlin.ranges.IntProgression rangeUntil(int first, int last) {
        return RangesKt.until(first, last);
    }

    /** A flow whose slow collector gets only its latest value (pushWake's list-state flow): kotlinx's conflate. */
    public static kotlinx.coroutines.flow.Flow wrap(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.conflate(flow);
    }

    public static Modifier withShadow(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    /** Color(argb) from a long (its low 32 bits), packed: the ARGB value in the high half. */
    public static long shiftLeft32(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorFromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) from a long's low 32 bits (the color picker's tracks), packed. */
    public static long colorFromArgb(long argb) {
        return shiftLeft32(argb);
    }

    public static long blendColors(long color, long background) {
        return dl1.compositeOver(color, background);
    }

    /** Starts the task's block on its executor (WorkManager's executeAsync, under the task's trace name) and gives the task with its future set. */
    public static TracedFutureTask launchFuture(TracedFutureTask task) {
        task.future = androidx.work.ListenableFutureKt.executeAsync(task.executor, task.traceName, task.block);
        return task;
    }

    // tween and spring specs in their compiled form (a trailing int is the mask)

    public static TweenSpec createScrollSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    public static TweenSpec tweenSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    public static TweenSpec v0(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }


    // Kotlin standard library and kotlinx.coroutines

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clampLong(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static CompletableJob emptyDisposable() {
        return SupervisorKt.SupervisorJob(null);
    }


    /** The packed color as an sRGB ARGB int (Color.toArgb). */
    public static int toSrgbInt(long color) {
        return dl1.toArgb(color);
    }

    /** A job's resolver as a ListenableFuture (WorkerBase's start and foreground-info jobs). */
    public static ListenableFuture toFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /** A counter state from 0 (the runtime's mutableIntStateOf; ComposerPaneKt's mode and height change counts). */
    public static MutableIntState newCounter() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /** activity-compose's BackHandler (ComposerPaneKt's pane): the same form as ComposeMath.backHandler. */
    public static void backHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        ComposeMath.backHandler(changed, defaults, onBack, composer, enabled);
    }

    /** The chat list's top bar under the name its restart (ContentBlockComposable) calls: ComposeMath.ConversationContent. */
    public static void ConversationContent(AccountManager accountManager, boolean searchActive, String query,
            androidx.compose.ui.focus.FocusRequester focus, kotlin.jvm.functions.Function1 onQueryChange, Function0 onOpenSearch,
            Function0 onCloseSearch, Function0 onVoice, Function0 onNavigate, kotlin.jvm.functions.Function1 onSwitchAccount,
            IndicatorState indicator, Composer composer, int changed) {
        ComposeMath.ConversationContent(accountManager, searchActive, query, focus, onQueryChange, onOpenSearch, onCloseSearch,
                onVoice, onNavigate, onSwitchAccount, indicator, composer, changed);
    }

    /**
     * A snapshot list's readable state as it stands now (DragRecognizer 6): its items, copied, so that they stay as
     * read when the list changes after.
     */
    public static SnapshotRecord readSnapshotState(androidx.compose.runtime.snapshots.SnapshotStateList list) {
        return new SnapshotRecord(new SnapshotItems(list.toList()));
    }

    /** What {@link #readSnapshotState} read: the list's items. */
    public static final class SnapshotRecord {
        public final SnapshotItems items;

        public SnapshotRecord(SnapshotItems items) {
            this.items = items;
        }
    }

    /**
     * The semantics node of a layout (compose-ui's SemanticsNode(layoutNode, mergingEnabled)): its first semantics
     * modifier node from the chain's head, delegates included, with the layout's collapsed configuration, or an empty
     * one. The layout must hold one (SemanticsNode asks only layouts whose chain has kind 8).
     */
    public static SemanticsNode findPointerTarget(androidx.compose.ui.node.LayoutNode layoutNode, boolean mergingEnabled) {
        androidx.compose.ui.node.SemanticsModifierNode found = null;
        for (Modifier.Node head = layoutNode.getNodes$ui().getHead$ui(); head != null && found == null; head = head.getChild$ui()) {
            if ((head.getKindSet$ui() & 8) == 0) {
                continue;
            }
            java.util.ArrayDeque<Modifier.Node> stack = new java.util.ArrayDeque<>();
            stack.push(head);
            while (!stack.isEmpty()) {
                Modifier.Node current = stack.pop();
                if (current instanceof androidx.compose.ui.node.SemanticsModifierNode) {
                    found = (androidx.compose.ui.node.SemanticsModifierNode) current;
                    break;
                }
                if (current instanceof androidx.compose.ui.node.DelegatingNode) {
                    java.util.ArrayList<Modifier.Node> delegates = new java.util.ArrayList<>();
                    for (Modifier.Node d = ((androidx.compose.ui.node.DelegatingNode) current).getDelegate$ui(); d != null; d = d.getChild$ui()) {
                        if ((d.getKindSet$ui() & 8) != 0) {
                            delegates.add(d);
                        }
                    }
                    for (int i = delegates.size() - 1; i >= 0; i--) {
                        stack.push(delegates.get(i));
                    }
                }
            }
        }
        java.util.Objects.requireNonNull(found);
        androidx.compose.ui.semantics.SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        return new SemanticsNode(found.getNode(), mergingEnabled, layoutNode,
                config != null ? config : new androidx.compose.ui.semantics.SemanticsConfiguration());
    }
}
