/*
 * Gives Java callers Compose UI's node setters and the snapshot steps for reading state without
 * observation. The steps run in order: k for the thread's current snapshot, readObserverOf on it,
 * l to make a non-observable snapshot current, the reads, then n with all three to put things
 * back.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's setters under their shrunk names; o0 the runtime's structural equality policy. */
public final class o56 {
    /**
     * Each setter is read once, at class load, from the ComposeUiNode companion; a layout applies
     * it to its node when that input changes.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> f0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> c0 = ComposeUiNode.Companion.getSetModifier();

    /**
     * A state under this policy treats a write that equals its current value as no change.
     */
    public static final SnapshotMutationPolicy<Object> o0 = SnapshotStateKt.structuralEqualityPolicy();

    /** Snapshot.currentThreadSnapshot (k), makeCurrentNonObservable (l) and restoreNonObservable (n): the steps of
     *  Snapshot.withoutReadObservation, as MediaComposablesKt.updateInputSessionLayout takes them. */
    public static Snapshot k() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot l(Snapshot previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    /** Snapshot.readObserver (internal to Kotlin callers), kept across the non-observed read. */
    public static Function1<Object, Unit> readObserverOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    public static void n(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        // Calling this in a finally, as withoutReadObservation does, keeps a throwing read from
        // leaving the non-observable snapshot current.
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
    }

    private o56() {
    }
}
