package unnamed

/**
 * A lookup that forwards (an R8 name): p resolves a path through the resolver it stands for.
 * (CompositeHandler's k(z34) belongs here too; z34 is not settled: see names-rows/chats.md.)
 */
interface ud3 {
    fun p(path: String?): Any?
}
