package unnamed

/** The owner a ValueCombiner is made for; the combiner does not read it. */
typealias CombineOwner = Any

/** One of the sources a ValueCombiner refreshes from, in order (its items). */
interface ValueSource : nu7

/** What a ValueCombiner reports when a refresh ends: the state's value and whether the refresh's coroutine was still active. */
data class ValueSnapshot(val value: Any?, val active: Boolean)

/**
 * How a source's result becomes a ValueCombiner's value: a list result is cut to [limit] items from [offset], then
 * [strategy] makes the value from it and the source that gave it.
 */
class CombineSpec(
    @JvmField val strategy: (result: Any?, source: Any?) -> Any?,
    @JvmField val offset: Int,
    @JvmField val limit: Int,
)

/** A ValueCombiner's merge of a source's result by its spec (CombineSpec). */
object ValueMerger {
    @JvmStatic
    fun merge(strategy: (Any?, Any?) -> Any?, result: Any?, source: Any?, offset: Int, limit: Int): Any? {
        val window = if (result is List<*>) result.drop(offset).take(limit) else result
        return strategy(window, source)
    }
}
