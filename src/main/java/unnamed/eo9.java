package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** material3's IconButton under its shrunk name. */
public final class eo9 {
    /** The factory of statusBarsPadding (k) and navigationBarsPadding (m), as h0 composes them (from where the screens put them: k on what sits at the top, m on what sits at the bottom). */
    public static final Function3<Modifier, Composer, Integer, Modifier> k = (modifier, composer, changed) -> WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion);
    public static final Function3<Modifier, Composer, Integer, Modifier> m = (modifier, composer, changed) -> WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);

    private eo9() {
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, content) with its default mask: the form whose
     * content is a RowScope lambda (ComposeContentLambda2 4, the update dialog's secondary button). Its
     * last three values are typed loosely so that a content that is also a Function2 (a ComposableLambdaImpl)
     * still picks the IconButton form below, the more specific one.
     */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        ComposeCallsKt.textButton(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (Function3) content, composer, 0, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its default mask. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The same IconButton called without a mask: a null colors or interactionSource stands at its default. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, (colors == null ? 8 : 0) | (interactionSource == null ? 16 : 0));
    }

    /** offset.round() (Offset to IntOffset, both packed). */
    public static long T(long offset) {
        return jq6.round(offset);
    }

    /** modifier.composed(factory), as R8 left the window-insets paddings: composed without inspector info. */
    public static Modifier h0(Modifier modifier, Function3<Modifier, Composer, Integer, Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    // Kotlin standard library and kotlinx.coroutines

    /** compareValues: nulls first, then the values' own order. */
    public static int u(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }


    /** The key of the laid-out row (an ItemSpan) whose span holds the offset, or null. */
    public static String y(List<?> spans, float offset) {
        for (Object o : spans) {
            ItemSpan span = (ItemSpan) o;
            if (offset >= span.start() && offset < span.end()) {
                return span.key();
            }
        }
        return null;
    }

    /** The rows from the one key to the other, both included, in the list's order, those in keys (the drag-select). */
    public static List<Object> l(List<?> rowKeys, Set<?> keys, Object from, Object to) {
        int a = rowKeys.indexOf(from);
        int b = rowKeys.indexOf(to);
        List<Object> result = new ArrayList<>();
        if (a < 0 || b < 0) {
            return result;
        }
        for (Object key : rowKeys.subList(Math.min(a, b), Math.max(a, b) + 1)) {
            if (keys.contains(key)) {
                result.add(key);
            }
        }
        return result;
    }

    /** Kotlin's Collection.toArray() and toArray(array) for Java callers (SubListView). */
    public static Object[] b0(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] c0(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** snapshotFlow of the block (ReconnectLoop: the presenter's observed anchor, awaited with kz1.h0). */
    public static kotlinx.coroutines.flow.Flow X(Function0 block) {
        return SnapshotFlows.snapshotFlow(block);
    }

    /**
     * The check icon (ActionIconLambda 11's action icon while nothing runs; the action colour
     * screen's two icon slots, SettingsContentLambda 2 and 3). Reading chosen: no file names the
     * icon; both places confirm a choice.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Throws NullPointerException with message when value is null, else hands it back (ComponentDefinition's interfaces, Preconditions.checkNotNull). */
    public static Object p(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Kotlin's check before a cast to a function of the given arity (UnitUtils' suspend block). */
    public static Object n(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /**
     * Flow.collectAsState(initial) with its default context, the masks R8 left (ForwardScreenUtils' chat folders:
     * the flow, its value now, changed and defaults).
     */
    public static androidx.compose.runtime.State r(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** StateFlow.collectAsState() with its default context (ConnectionStatusContent's network state). */
    public static androidx.compose.runtime.State s(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Kotlin's compareBy(first, second) under R8's name (ActionTask 24 sorts its failure counts with it): ListEffectLambda's kind 1. */
    public static ListEffectLambda t(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return new ListEffectLambda(Ordering.chain(first, second), (byte) 1);
    }

    /** The values [block] reads, each time a snapshot change gives a new one (Compose's snapshotFlow; StateLoader). */
    public static kotlinx.coroutines.flow.Flow observe(Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * Whether the dispatcher must dispatch to run in the context (ComposeRenderUtils.runUndispatched): kotlinx.coroutines'
     * CoroutineDispatcher.isDispatchNeeded.
     */
    public static boolean V(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /**
     * A placed-callback swapped on an attached node (DelegatedNodeElement's update): the new callback is handed the
     * node's current coordinates at once, as the old one was at the last placement.
     */
    public static void g0(Modifier.Node node, kotlin.jvm.functions.Function1 callback) {
        if (node.isAttached()) {
            callback.invoke(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node));
        }
    }
}
