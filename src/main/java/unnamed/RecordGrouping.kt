package unnamed

/**
 * Kotlin's Grouping (what `groupingBy` returns) under the names MultiHolder.kt's kind 19 implements
 * it by: `iterator()` is the source's iterator and `unwrap` the key selector. ChatRecordStore.asMap
 * builds it over the stored sessions (as ObjectHolder's kind 0 is built over reactions, Sorter).
 * The first commit named it Callback there, a name its Java screens give their click actions.
 */
interface RecordGrouping : Grouping<Any?, Any?> {
    fun iterator(): Iterator<Any?>

    fun unwrap(instance: Any?): Any?

    override fun sourceIterator(): Iterator<Any?> = iterator()

    override fun keyOf(element: Any?): Any? = unwrap(element)
}
