package unnamed

/** Resolves a path, against a base when one is given (an R8 name; CompositeHandler's p asks it with none). */
fun interface xd3 {
    fun e(path: String?, base: Any?): Any?
}
