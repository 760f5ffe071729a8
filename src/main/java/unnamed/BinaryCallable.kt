package unnamed

/**
 * A function of two values called as `call(p1, p2)` (ChatMuteUpdater, a suspend lambda started by
 * `launch`): the Function2 that the coroutine builders take, its invoke handed on to call.
 */
interface BinaryCallable : Function2<Any?, Any?, Any?> {
    fun call(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}
