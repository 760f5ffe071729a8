package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector



/** Where LocationFetcher's variant 2 finds its items: a conversation's timeline entries. */
fun interface ItemListSource {
    fun items(): List<TimelineMessage>
}

/** The list scrolled to [index] at once (LocationFetcher 2's match). */
suspend fun LazyListState.scrollTo(index: Int) = scrollToItem(index)

/** The message LocationFetcher's variant 2 scrolls to once it is in the timeline: its id. */
class ItemTarget(@JvmField val messageIdHex: String)

object ItemLookup {
    /**
     * The entry of [items] that [target] names, with its place in the list; null while it is not there, or for no
     * target. [fallback] names the entry to take when the target is not found (none: null).
     */
    @JvmStatic
    fun find(items: List<TimelineMessage>, target: ItemTarget?, fallback: ItemTarget?): kotlin.collections.IndexedValue<TimelineMessage>? {
        val indexed = items.withIndex()
        return target?.let { t -> indexed.firstOrNull { it.value.id == t.messageIdHex } }
            ?: fallback?.let { f -> indexed.firstOrNull { it.value.id == f.messageIdHex } }
    }
}

/** The last activity LocationFetcher's variant 0 told (null before the first). */
class OuterStateRef(@JvmField var value: Boolean? = null)

/** The last value LocationFetcher's variant 0 read from the list (null before the first). */
class InnerStateRef(@JvmField var value: Any? = null)

/**
 * LocationFetcher 0's read of the list (kind 4): whether it is active, that is scrolled by the user or asked to follow
 * by [observed] (a true value); read again whenever either changes.
 */
@Suppress("UNUSED_PARAMETER")
class SnapshotValueReader(
    @JvmField val listState: LazyListState,
    @JvmField val observed: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = listState.isScrollInProgress || observed.value == true
}

/**
 * LocationFetcher 0's collector: each new value of the list's activity is told to the listener in [onActiveChange],
 * while [enabled]; a value told before is not told again.
 */
@Suppress("UNUSED_PARAMETER")
class SnapshotValueCollector(
    @JvmField val last: InnerStateRef,
    @JvmField val enabled: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val told: OuterStateRef,
    @JvmField val listState: LazyListState,
    @JvmField val onActiveChange: MutableState<(Boolean) -> Unit>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        last.value = value
        val active = enabled && value == true
        if (told.value == active) return
        told.value = active
        onActiveChange.value(active)
    }
}

object ResourceLoader {
    /** The app's resource of that name on its class path, its bytes (LocationFetcher 3); null when there is none. */
    @JvmStatic
    fun load(name: String): LoadedResource? =
        ResourceLoader::class.java.classLoader?.getResourceAsStream(name)?.use { it.readBytes() }
}
