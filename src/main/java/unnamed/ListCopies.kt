package unnamed

/** Copies a list, so that a record keeps its parts as they were when it was made (MultiCaseFunction3 kind 2). */
object ListCopies {
    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = list.toList()
}
