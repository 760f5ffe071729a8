package unnamed

/**
 * Kotlin's Grouping (what `groupingBy` returns) under the names ObjectHolder's kind 0 implements it
 * by: `iterator()` is the source's iterator and `toPairValue` the key selector (a reaction's emoji).
 * ReactionComposables counts the reactions per emoji through it (ComposableLambdaFactory.buildMap).
 */
interface Sorter : Grouping<Any, Any?> {
    fun iterator(): Iterator<*>

    fun toPairValue(o: Any): Any?

    @Suppress("UNCHECKED_CAST")
    override fun sourceIterator(): Iterator<Any> = iterator() as Iterator<Any>

    override fun keyOf(element: Any): Any? = toPairValue(element)
}
