package unnamed

/** Something whose entries can be walked (an R8 name): E gives an iterator over them. */
interface cz3 {
    fun E(): Iterator<*>
}
