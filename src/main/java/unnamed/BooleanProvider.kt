package unnamed

/** A flag read in the background that may fail (ProfileComposables2.booleanOrDefault falls back to its default then). */
fun interface BooleanProvider {
    suspend fun load(): Boolean?
}
