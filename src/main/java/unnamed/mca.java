package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.util.Preconditions;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelKt;

/** Snapshot state under their shrunk names; hands on to the Compose runtime. */
public final class mca {
    /** A snapshot state holding value, which compares new values by equality. */
    public static MutableState a0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A state remembered in the composition that holds the latest value of every pass; the runtime
     * keeps it as a mutable state, which is how the callers hold it.
     */
    public static MutableState f0(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** isSystemInDarkTheme(), foundation's. */
    public static boolean Y(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /**
     * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with the mask of defaulted
     * parameters; every channel it makes is a BufferedChannel, as the callers hold it.
     */
    public static BufferedChannel d(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask) {
        if ((mask & 1) != 0) capacity = 0;
        if ((mask & 2) != 0) onBufferOverflow = BufferOverflow.SUSPEND;
        if ((mask & 4) != 0) onUndeliveredElement = null;
        return (BufferedChannel) ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }

    /**
     * androidx.core's Preconditions.checkState with the message first: throws IllegalStateException
     * with the message when the condition is false (CompositeHandler's post to the main thread,
     * MixedStateHolder's constraints).
     */
    public static void O(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    /** Kotlin's setOf(element): the one timestamp that MixedStateHolder's tracker delivers. */
    public static Set h0(Object element) {
        return SetsKt.setOf(element);
    }

    /**
     * A lazy list's items over list, as LazyListScope.items(items, key) { item -> content } adds them (MultiCaseAction
     * 2): one item a value, keyed by key where one is handed in, each drawn by content with its item scope and value.
     * The two flags are handed through as the caller's; no file shows what they change, so they are not read.
     */
    public static void s(boolean flag, List items, Function4 content, LazyListScope scope, Function1 key, boolean last) {
        scope.items(items.size(), key == null ? null : new q6(key, items, (byte) 2), new t81(items, (byte) 2, flag),
                (Function4) (itemScope, index, composer, changed) -> {
                    content.invoke(itemScope, items.get(((Number) index).intValue()), composer, (Integer) changed);
                    return Unit.INSTANCE;
                });
    }
}
