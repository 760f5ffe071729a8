package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's empty read-only map (kotlin.collections.EmptyMap, `emptyMap()`) under the name the
 * callers give it: a layout's alignment lines when it has none (ColumnMeasurePolicy,
 * ThreeSlotMeasurePolicy, FocusKeyHandler, ScaleLayoutModifier), an empty selection or record
 * (ThunkAction 2, ViewModelAction, ForwardUiKt, DeferredAction3, TypedHolder). The callers read
 * the one instance under several field names, which all hold it. Sizes, lookups, equality and
 * text are AbstractMap's over no entries.
 */
public final class ConversationSortMode extends AbstractMap implements Serializable, KMappedMarker {
    public static final ConversationSortMode INSTANCE = new ConversationSortMode();
    public static final ConversationSortMode DEFAULT = INSTANCE;
    public static final ConversationSortMode EMPTY = INSTANCE;
    public static final ConversationSortMode EMPTY_MAP = INSTANCE;
    public static final ConversationSortMode X = INSTANCE;

    private ConversationSortMode() {
    }

    /** A snapshot state holding {@code value} (mutableStateOf), as MediaSlotViewModel makes its slot states. */
    public static <T> androidx.compose.runtime.MutableState<T> wrapInMutableState(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    /** Read-only, as Kotlin's own: a change fails. */
    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
