package unnamed

/**
 * A job's stand-in that forwards (an R8 name): k registers a completion handler (z34) on the job
 * it stands for, answering the handle; p resolves a path through the resolver it stands for.
 */
interface ud3 {
    fun k(value: z34): Any?

    fun p(path: String?): Any?
}
