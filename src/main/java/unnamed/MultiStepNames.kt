package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The values MultiStepFunction's kinds read and build, under the names its callbacks call (one holder or helper
 * per name; each kind's comment in MultiStepFunction says what the callback does with them).
 */

/** Kind 6: a paged list's model, read for its last layout's item count (compose's LazyListState). */
class PageModel(@JvmField val listState: LazyListState) {
    /** The last layout as kind 6 reads it: how many items the list holds. */
    class LayoutInfo(@JvmField val itemCount: Int)

    fun layoutInfo(): LayoutInfo = LayoutInfo(listState.layoutInfo.totalItemsCount)
}

/** Kind 6: the items whose keys a scroll position is looked up in. */
interface IndexSource {
    val itemCount: Int

    /** The key of the item at [index]. */
    fun keyAt(index: Int): Any?

    /** The index of the item under [key], -1 when no item holds it. */
    fun indexOf(key: Any?): Int
}

/** Kind 6: the item a position was last at: its key and the index it had then. */
class IndexRequest(@JvmField val key: Any?, @JvmField val index: Int)

object IndexLookup {
    /**
     * Where the item of [request] stands now: its last index while that index still holds its key (the cheap
     * case), else the index the source gives for the key; null when the key is gone.
     */
    @JvmStatic
    fun find(source: IndexSource, request: IndexRequest): Int? {
        val last = request.index
        if (last >= 0 && last < source.itemCount && source.keyAt(last) == request.key) return last
        val found = source.indexOf(request.key)
        return if (found >= 0) found else null
    }
}

/**
 * Kind 10: a date picker's state restored from its saved list (selected day, displayed month, year range, mode),
 * material3's own DatePickerState built from them with the picker's selectable dates and locale.
 */
class DateSelection(
    selectedDateMillis: Long?,
    displayedMonthMillis: Long?,
    yearRange: IntRange,
    mode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
) : DatePickerState by DatePickerState(
    locale,
    selectedDateMillis,
    displayedMonthMillis,
    yearRange,
    if (mode == 1) DisplayMode.Input else DisplayMode.Picker,
    selectableDates,
)

/** Kind 10: the date picker's selectable dates under the name the picker's saver restores them by. */
interface DateTextFormat : SelectableDates

/** Kind 7: a node drawing its shape's outline over its content while either of its two flags is set. */
class OutlineNode(@JvmField val primaryShown: State<Boolean>, @JvmField val secondaryShown: State<Boolean>)

/** Kind 11: the host of a registry of entries, each registered under its tag. */
class EntryHost(@JvmField val entries: EntryRegistry)

/** Kind 11: the entries registered with a host and the tag each one was registered under. */
class EntryRegistry {
    private val tags = LinkedHashMap<EntryItem, EntryTag>()

    /** Registers [entry] under [tag]; a second registration of the same entry moves it to the new tag. */
    fun register(entry: EntryItem, tag: EntryTag) {
        tags[entry] = tag
    }
}

/** Kind 11: an entry a host registers. */
interface EntryItem

/** Kind 11: the tag an entry is registered under. */
interface EntryTag

/** Kind 12: the data of one list row that its item content shows. */
interface RowData

/** Kind 13: a slot that takes the composable content it shows. */
fun interface SlotScope {
    fun content(content: Function2<Composer, Int, Any?>)
}

/** Kind 15: what a search returns for a candidate its predicate accepts. */
interface Match

/** Kinds 20 and 21: a list's rows tied to its state, and the per-key counts it publishes. */
object Tracking {
    /** A linked row's anchor holds the list state it scrolls in (the anchor is a state the row reads). */
    @JvmStatic
    fun bind(anchor: Any?, listState: LazyListState?) {
        @Suppress("UNCHECKED_CAST")
        (anchor as MutableState<LazyListState?>).value = listState
    }

    /** Publishes a new map in [state] in which [key] holds what [update] makes of its old value. */
    @JvmStatic
    fun update(state: MutableStateFlow<Map<String, Any?>>, key: String, update: Function1<Any?, Any?>) {
        val next = LinkedHashMap(state.value)
        next[key] = update.invoke(next[key])
        state.value = next
    }
}

/** Kind 21's update: kind 6 replaces a key's old count with the new one. */
class CountUpdate(@JvmField val count: Int, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(old: Any?): Any? = count
}

/** The default kind: a block of measured items and where its items go (a packed offset, null: at 0). */
class LayoutBlock(@JvmField val offsetProvider: Function0<IntOffsetValue>?)

/** An item offset packed as compose packs an IntOffset: x in the high 32 bits, y in the low. */
class IntOffsetValue(@JvmField val packed: Long)

/** One measured item of a block: the placeable a placement pass places. */
class MeasuredItem(@JvmField val placeable: Placeable)

object Placements {
    /** Each measured item of [items] with the offset provider it is placed by; null when there is none to place. */
    @JvmStatic
    fun collect(items: List<*>, offsetProvider: Function0<*>?): ArrayList<Tuple>? {
        if (items.isEmpty()) return null
        val result = ArrayList<Tuple>(items.size)
        for (item in items) {
            if (item is MeasuredItem) result.add(Tuple(item, offsetProvider))
        }
        return result
    }
}

object PlaceScope {
    /** Places [item] at the packed [offset] in the placement pass of [scope]. */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, item: MeasuredItem, offset: Long) {
        with(scope) { item.placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }
}

/** Kind 4: an item picked on a screen, handed to the screen's controller. */
interface SelectedItem

/** Kind 4: a screen's controller: its runner posts the screen's actions, onSelected takes a picked item. */
class ScreenController(
    @JvmField val onSelected: Function1<SelectedItem, Unit>,
    @JvmField val runner: Handler = Handler(Looper.getMainLooper()),
)

/** Kind 4's posted action: kind 2 hands the picked item to the controller. */
class PendingAction(
    @JvmField val selected: SelectedItem,
    @JvmField val controller: ScreenController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        controller.onSelected.invoke(selected)
    }
}

/** Kind 2: the lifecycle observer added to a host for its handler, which is told each event. */
class ObserverAdapter(@JvmField val handler: LifecycleEventObserver, @JvmField val kind: Byte) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        handler.onStateChanged(source, event)
    }
}
