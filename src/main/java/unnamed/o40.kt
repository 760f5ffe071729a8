package unnamed

/** A step that turns one result into the next (an R8 name): i maps it. */
fun interface o40 {
    fun i(result: Any?): Any?
}
