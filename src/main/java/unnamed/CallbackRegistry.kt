package unnamed

/**
 * The callbacks waiting for a frame or an event, in order; whoever adds or removes one holds
 * [lock] (CleanupFunction drops a cancelled frame waiter, CompositeHandler one that is not
 * persistent).
 */
class CallbackRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val callbacks: MutableList<CallbackHandle?> = ArrayList()
}
