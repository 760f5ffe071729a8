package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The compose bar's boolean states (expanded, collapsed, multi-line) read and written through their
 * MutableState, as the Kotlin property delegates of the composables that own them do.
 */
public final class MessageComposeUtils {
    private MessageComposeUtils() {
    }

    public static void setExpandedState(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    public static void setCollapsedState(MutableState state, boolean collapsed) {
        state.setValue(collapsed);
    }

    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** A reaction pill's outline (ComposeUtils2): f3b.L, the bubbles' outline, under the name the pill calls it by. */
    public static androidx.compose.foundation.BorderStroke resolveHighlightBackground(boolean outlined, Long color, boolean disabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return f3b.L(outlined, color, disabled, composer, changed, defaults);
    }

    /** The compose bar's resize handle (ComposableLambdaImpl2 1 is its restart): ComposerResizeHandle.kt's grip. */
    public static void ComposerResizeHandle(String expandLabel, String collapseLabel, kotlin.jvm.functions.Function0 onExpand,
            kotlin.jvm.functions.Function0 onCollapse, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function0 onDragEnd,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposerResizeHandleKt.ComposerResizeHandle(expandLabel, collapseLabel, onExpand, onCollapse, onDrag, onDragEnd, modifier,
                composer, changed);
    }

    /**
     * The bounds of [value]'s selection in the laid-out transformed text (DispatchedLambda 11): the rectangle over
     * the cursor rectangles of its two ends, mapped through the transformation's offsets.
     */
    public static androidx.compose.ui.geometry.Rect selectionBounds(androidx.compose.ui.text.TextLayoutResult layout,
            androidx.compose.ui.text.input.TextFieldValue value, qf9 transformedText) {
        long selection = u69.selection(value);
        int start = transformedText.b.t((int) (selection >> 32));
        int end = transformedText.b.t((int) selection);
        androidx.compose.ui.geometry.Rect first = layout.getCursorRect(start);
        androidx.compose.ui.geometry.Rect last = layout.getCursorRect(end);
        return new androidx.compose.ui.geometry.Rect(Math.min(first.getLeft(), last.getLeft()), Math.min(first.getTop(), last.getTop()),
                Math.max(first.getRight(), last.getRight()), Math.max(first.getBottom(), last.getBottom()));
    }

    /**
     * Suspends until [listState]'s list has settled: no scroll runs and [settled] holds, both read as snapshot state
     * (snapshotFlow), so that a move waits for the layout that a change brings. StartContinuation2 is its frame, which
     * re-enters it with both arguments null and hands back what it was resumed with. Reading chosen: nothing else calls
     * it; the frame keeps no locals, so the wait is its one suspension.
     */
    public static Object waitForLayoutSettled(androidx.compose.foundation.lazy.LazyListState listState,
            kotlin.jvm.functions.Function0 settled, kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof StartContinuation2 frame && (frame.label & Integer.MIN_VALUE) != 0) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        kotlinx.coroutines.flow.Flow states = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(
                () -> !listState.isScrollInProgress() && (Boolean) settled.invoke());
        kotlin.jvm.functions.Function2 isTrue = (value, next) -> value;
        return kotlinx.coroutines.flow.FlowKt.first(states, isTrue, new StartContinuation2(continuation));
    }
}
